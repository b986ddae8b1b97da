import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class cRings {
    public static int _gameState = -1;
    public static int loadingState = -1;
    public SynAnimSprite animRingBG;
    public SynAnimSprite animTileEffects;
    public SynAnimSprite animCastEffect;
    public SynAnimSprite animGameSelection;
    Image imgBG;
    Image imgSelectW;
    Image imgSelectH;
    Image imgTypeSwirl;
    Image imgTypeDiamond;
    Image imgTypeGril;
    Image imgTypeRomantwo;
    Image imgLimiterAnyColor_H;
    Image imgLimiterAnyColor_Left;
    Image imgLimiterAnyColor_Right;
    Image imgLimiterAnySymbol_H;
    Image imgLimiterAnySymbol_Left;
    Image imgLimiterAnySymbol_Right;
    Image imgLimiterRed_H;
    Image imgLimiterRed_V;
    Image imgLimiterBlue_H;
    Image imgLimiterBlue_V;
    Image imgLimiterYellow_H;
    Image imgLimiterYellow_V;
    Image imgLimiterGreen_H;
    Image imgLimiterGreen_V;
    Image imgLimiterGril_H;
    Image imgLimiterGril_V;
    Image imgLimiterSwirl_H;
    Image imgLimiterSwirl_V;
    Image imgLimiterDiamond_H;
    Image imgLimiterDiamond_V;
    Image imgLimiterRomantwo_H;
    Image imgLimiterRomantwo_V;
    Image imgSynergyBG;
    Image imgSynergyBlue;
    Image imgSynergyGreen;
    Image imgSynergyYellow;
    Image imgSynergyRed;
    public static int iOverallGameLevel = 1;
    
    public static int[] iArrRingTiles;
    public static int[] iArrAvailTiles;
    public static int[] iArrValidTiles;
    /// -1 - No Limiter
    ///  1 - AnyColor
    ///  2 - AnySymbol
    ///  3 - Blue, 4 - Green, 5 - Red, 6 - Yellow
    ///  7 - Swirl, 8 - Diamond, 9 - Grill, 10 - RomanTwo
    public static int[] iArrLimiter;
    public static int iCurrAvailTile = 0;
    public static int iCurrRingTile = 0;
    public static int iMoveFromIndex = -1;
    public static boolean[] isRingTileJokers;
    public static boolean[] isAvailTileJoker;
    public static boolean isMoveTo = false;
    
    public static int iTileChecked = -1;    
    
    public static boolean isAnimTileMatchEnd = false;
    public static boolean isTileEffectOn = false;

    public static boolean isInvalidEffectOn = false;
    
    public static boolean isJokerTileMove = false;
    
    public static boolean isRingActive = false;
    
    public static int dealCounter = 0;

        //// Paint Tile Placing
    public void paintStateTilePlaced(Graphics g){
        // Nothing is drawn until loadingState leaves -1, so every image and sprite used below must
        // be loaded before loadingState changes.
        if (loadingState == -1) return;
                
        // The background and ring are painted first so that tiles, limiters and cursors draw over
        // them.
        g.drawImage(imgBG, 0, 0, g.TOP | g.LEFT);
        // The ring and cast-effect sprites are drawn at fixed screen positions centred on x = 120.
        animRingBG.paintFrame(g, 0, 120, 120+40);        
        animCastEffect.paintFrame(g, 0, 120, 120+4);
     
        // The ring has 16 cells, and each placed tile covers two of them: cells 2k and 2k+1 belong
        // to ring slot k. That is why the code below indexes cells as iCurrRingTile*2.
        for (int i = 0; i < 16; i++){
            // Tiles being moved are skipped
            if(!isMoveTo || (i != iMoveFromIndex && i != iMoveFromIndex+1)){
                //For all occupied tiles, draw the color and symbol ( id = animation frame )
                if (iArrRingTiles[i] != -1){
                    // A tile is stored as colour*10 + symbol, with -1 for an empty cell. For
                    // example, 23 gives colour 2 (sprite frame 1) and symbol 3 (imgTypeGril). A
                    // colour or symbol outside 1..4 draws nothing for that half.
                    switch (iArrRingTiles[i] / 10){
                    case 1:
                          animTileEffects.paintFrame(g, 2, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]);
                          break;
                    case 2:
                          animTileEffects.paintFrame(g, 1, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]);
                          break;
                    case 3:
                          animTileEffects.paintFrame(g, 0, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]);
                          break;
                    case 4:
                          animTileEffects.paintFrame(g, 3, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]);
                          break;
                    }
    
                    switch (iArrRingTiles[i] % 10){                          
                    case 1:
                          g.drawImage(imgTypeSwirl, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], g.VCENTER | g.HCENTER);
                          break;
                    case 2:
                          g.drawImage(imgTypeDiamond, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], g.VCENTER | g.HCENTER);
                          break;
                    case 3:
                          g.drawImage(imgTypeGril, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], g.VCENTER | g.HCENTER);
                    break;                                
                    case 4:
                          g.drawImage(imgTypeRomantwo, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], g.VCENTER | g.HCENTER);
                          break;
                    }
                }
                
                // Valid-match markers are pushed 13 px outward from the ring edge. Corner cells
                // 0/7 go left and 8/15 go right. Even cells 2..6 go up and even cells 10..14 go
                // down. Any other valid cell gets no marker here.
                if(iArrValidTiles[i] == 1){
                  if(i == 0 || i == 7)
                      animTileEffects.paintFrame(g, 15, Define.TILE_ALL_LOCATION[i][0] - 13, Define.TILE_ALL_LOCATION[i][1]);
                  else if(i == 8 || i == 15)
                      animTileEffects.paintFrame(g, 15, Define.TILE_ALL_LOCATION[i][0] + 13, Define.TILE_ALL_LOCATION[i][1]);
                  else if(i % 2 == 0 && i > 1 && i < 7)
                      animTileEffects.paintFrame(g, 8, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]-13);
                  else if(i % 2 == 0 && i > 9 && i < 15)
                      animTileEffects.paintFrame(g, 8, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]+13);
                }
            }
        }

        // There are 8 limiter slots. Slots 0 and 4 use the horizontal images, slots 1..3 use the
        // right-facing images and slots 5..7 use the left-facing ones. Only AnyColor and AnySymbol
        // have side-specific art, while codes 3..10 share the _V images on both sides.
        for(int i = 0; i < 8; i++){
            if(iArrLimiter[i] != -1){
                if(i == 0 || i == 4){ //displays the horizontal limiter tiles
                    switch(iArrLimiter[i]){                                                            
                        case 1:
                            g.drawImage(imgLimiterAnyColor_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 2:
                            g.drawImage(imgLimiterAnySymbol_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 3:
                            g.drawImage(imgLimiterBlue_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 4:
                            g.drawImage(imgLimiterGreen_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 5:
                            g.drawImage(imgLimiterRed_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 6:
                            g.drawImage(imgLimiterYellow_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 7:
                            g.drawImage(imgLimiterSwirl_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 8:
                            g.drawImage(imgLimiterDiamond_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 9:
                            g.drawImage(imgLimiterGril_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 10:
                            g.drawImage(imgLimiterRomantwo_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;            
                        }                        
                    }
                else if(i >= 1 && i <= 3){ //displays the right looking limiter tiles
                    switch(iArrLimiter[i]){                                                            
                        case 1:
                            g.drawImage(imgLimiterAnyColor_Right, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 2:
                            g.drawImage(imgLimiterAnySymbol_Right, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 3:
                            g.drawImage(imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 4:
                            g.drawImage(imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 5:
                            g.drawImage(imgLimiterRed_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 6:
                            g.drawImage(imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 7:
                            g.drawImage(imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 8:
                            g.drawImage(imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 9:
                            g.drawImage(imgLimiterGril_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 10:
                            g.drawImage(imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;            
                        }                        
                    }                    
                else //displays the left looking limiter tiles
                    switch(iArrLimiter[i]){                                                            
                        case 1:
                            g.drawImage(imgLimiterAnyColor_Left, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 2:
                            g.drawImage(imgLimiterAnySymbol_Left, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 3:
                            g.drawImage(imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 4:
                            g.drawImage(imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 5:
                            g.drawImage(imgLimiterRed_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 6:
                            g.drawImage(imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 7:
                            g.drawImage(imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 8:
                            g.drawImage(imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 9:
                            g.drawImage(imgLimiterGril_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;
                        case 10:
                            g.drawImage(imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], g.VCENTER | g.HCENTER);
                            break;            
                    }                        
            }
        }
        
        for(int i = 0; i < 8; i++){
            // The selected available pair is hidden only in state 5 when no move is in progress.
            // In every other case it is drawn in the tray. The pair for iCurrAvailTile k is cells
            // 2k and 2k+1.
            if (iArrAvailTiles[i] != -1 && (isMoveTo || !(i == iCurrAvailTile*2 || i == (iCurrAvailTile*2)+1) || _gameState != 5)){                
                switch (iArrAvailTiles[i] / 10){
                case 1:
                      animTileEffects.paintFrame(g, 2, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                    break;
                case 2:
                      animTileEffects.paintFrame(g, 1, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                    break;
                case 3:
                      animTileEffects.paintFrame(g, 0, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                    break;
                case 4:
                      animTileEffects.paintFrame(g, 3, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                    break;
                }

                switch (iArrAvailTiles[i] % 10){                          
                case 1:
                      g.drawImage(imgTypeSwirl, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], g.VCENTER | g.HCENTER);
                      break;
                case 2:
                      g.drawImage(imgTypeDiamond, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], g.VCENTER | g.HCENTER);
                      break;
                case 3:
                      g.drawImage(imgTypeGril, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], g.VCENTER | g.HCENTER);
                break;                                
                case 4:
                      g.drawImage(imgTypeRomantwo, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], g.VCENTER | g.HCENTER);
                      break;
                }                                      
            }
        }        
 
        for(int i = 0; i < 8; i++){
            // Because of the second test, this draws the ring-joker marks in every state except 7.
            // Slot k maps to cell k*2. Slots 0/7 are offset +13 in x, slots 3/4 are offset -13,
            // slots 1/2 are 13 lower, and slots 5/6 are 13 higher.
            if(!isJokerTileMove && isRingTileJokers[i] && (_gameState == 4 || _gameState != 7)){
                if(i == 0 || i == 7)
                    animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[i*2][0] + 13, Define.TILE_ALL_LOCATION[i*2][1]);
                else if(i == 3 || i == 4)
                    animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[i*2][0] - 13, Define.TILE_ALL_LOCATION[i*2][1]);
                else
                    animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[i*2][0], Define.TILE_ALL_LOCATION[i*2][1] + ((i == 1 || i == 2)?13:-13));
            }            
            // Only the first four entries of isAvailTileJoker are read, one per available pair.
            // The marker sits 13 px right of the pair's first cell, at the pair centre.
            if(i < 4 && !isJokerTileMove && isAvailTileJoker[i])
                animTileEffects.paintAnimOnce(g, 4, Define.AVAIL_TILE_GRAPHICS_LOCATION[i*2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[i*2][1]);
        }
        
        
        // The tray cursor is shown only in states 4 or 5, when no move is running and the ring is
        // not the active area. +13 centres it on the two-cell pair. The state 7 test never fails
        // inside this branch.
        if (!isMoveTo && !isRingActive && (_gameState == 4 || _gameState == 5))
            if (_gameState != 7 && !(iCurrAvailTile == -1))
                g.drawImage(imgSelectW, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile*2][0]+13, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile*2][1], g.VCENTER | g.HCENTER);

        // The ring cursor uses the same slot-to-position offsets as the joker marks above. When a
        // joker is being moved, the animated joker frame replaces the plain cursor. The wide
        // imgSelectW is used at slots 0/3/4/7 and imgSelectH at the rest.
        if (isRingActive && (_gameState == 4 || _gameState == 5)) {
            if (_gameState != 7 && iCurrRingTile != -1) {
                if(!isJokerTileMove)
                    if(iCurrRingTile == 0 || iCurrRingTile == 7)
                        g.drawImage(imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile*2][0] + 13, Define.TILE_ALL_LOCATION[iCurrRingTile*2][1] , g.VCENTER | g.HCENTER);
                    else if(iCurrRingTile == 3 || iCurrRingTile == 4)
                        g.drawImage(imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile*2][0] - 13, Define.TILE_ALL_LOCATION[iCurrRingTile*2][1] , g.VCENTER | g.HCENTER);
                    else
                        g.drawImage(imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile*2][0], Define.TILE_ALL_LOCATION[iCurrRingTile*2][1] + ((iCurrRingTile == 1 || iCurrRingTile == 2)?13:-13), g.VCENTER | g.HCENTER);
                else
                    if(iCurrRingTile == 0 || iCurrRingTile == 7)
                        animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[iCurrRingTile*2][0] + 13, Define.TILE_ALL_LOCATION[iCurrRingTile*2][1] );
                    else if(iCurrRingTile == 3 || iCurrRingTile == 4)
                        animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[iCurrRingTile*2][0] - 13, Define.TILE_ALL_LOCATION[iCurrRingTile*2][1] );
                    else
                        animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[iCurrRingTile*2][0], Define.TILE_ALL_LOCATION[iCurrRingTile*2][1] + ((iCurrRingTile == 1 || iCurrRingTile == 2)?13:-13));
            }
        }

        // Frame 1 of the selection overlay marks the ring as the focused area, and frame 0 marks
        // the tray.
        if(isRingActive)
            animGameSelection.paintFrame(g, 1, 0, 0);                            
        else                    
            animGameSelection.paintFrame(g, 0, 0, 0);
        
        // This shows the deals left out of 4. For example, dealCounter 1 displays "x 3". It goes
        // negative if dealCounter exceeds 4.
        cGame.smallFontY.drawString(g, "x " + (4-dealCounter), 120, 320-8, g.VCENTER | g.HCENTER);
        g.drawImage(imgSynergyBG, 123, 264, Graphics.VCENTER | Graphics.HCENTER);
               
        // The synergy gauge colour follows level bands: 3–10 blue, 11–22 green, 23–34 red, 35–44
        // yellow. Below 3 or from 45 on, only the empty background is drawn.
        if(iOverallGameLevel >= 3 && iOverallGameLevel < 11)
            g.drawImage(imgSynergyBlue, 121, 268, g.VCENTER | g.HCENTER);
        else if(iOverallGameLevel >= 11 && iOverallGameLevel < 23)
            g.drawImage(imgSynergyGreen, 121, 268, g.VCENTER | g.HCENTER);
        else if(iOverallGameLevel >= 23 && iOverallGameLevel < 35)
            g.drawImage(imgSynergyRed, 121, 268, g.VCENTER | g.HCENTER);
        else if(iOverallGameLevel >= 35 && iOverallGameLevel < 45)
            g.drawImage(imgSynergyYellow, 121, 268, g.VCENTER | g.HCENTER);
        
        // This overlay frame is painted after the board and gauge so it sits over them, but it
        // stays under the match effects and soft keys.
        animTileEffects.paintFrame(g, 32, 0, 0);

            
        //Show tile match effect
        if(isAnimTileMatchEnd){
            // The flag is set on every frame while the end-of-match animation runs, not once.
            // iTileChecked must be 0..14 here, since it and iTileChecked+1 are both read. The
            // default of -1 would fail the array access.
            isTileEffectOn = true;
            // A match effect is drawn only when the checked pair's first cell is occupied. Each
            // valid cell of the pair then gets a burst 18 px (13 + 5) outward from its edge.
            if (iArrRingTiles[iTileChecked] != -1){
                if(iArrValidTiles[iTileChecked] == 1){
                    if(iTileChecked == 0)
                        animTileEffects.paintAnimOnce(g, 2, Define.TILE_ALL_LOCATION[iTileChecked][0]-13-5, Define.TILE_ALL_LOCATION[iTileChecked][1]);
                    else if(iTileChecked == 8)
                        animTileEffects.paintAnimOnce(g, 2, Define.TILE_ALL_LOCATION[iTileChecked][0]+13+5, Define.TILE_ALL_LOCATION[iTileChecked][1]);
                    else if(iTileChecked >= 2 && iTileChecked <= 6)
                        animTileEffects.paintAnimOnce(g, 3, Define.TILE_ALL_LOCATION[iTileChecked][0], Define.TILE_ALL_LOCATION[iTileChecked][1]-13-5);
                    else if(iTileChecked >= 10 && iTileChecked <= 14)
                        animTileEffects.paintAnimOnce(g, 3, Define.TILE_ALL_LOCATION[iTileChecked][0], Define.TILE_ALL_LOCATION[iTileChecked][1]+13+5);
                    
                    // isInvalidEffectOn is set only when at least one cell of the checked pair is
                    // valid, whether or not a position branch above drew anything.
                    isInvalidEffectOn = true;
                }
                // Here the second cell of the pair (the odd index) is handled. Its edge ranges
                // mirror the even-cell ones: 7 left, 15 right, 9..13 up, 1..5 down.
                if(iArrValidTiles[iTileChecked+1] == 1){
                    if(iTileChecked+1 == 7)
                        animTileEffects.paintAnimOnce(g, 2, Define.TILE_ALL_LOCATION[iTileChecked+1][0]-13-5, Define.TILE_ALL_LOCATION[iTileChecked+1][1]);
                    else if(iTileChecked+1 == 15)
                        animTileEffects.paintAnimOnce(g, 2, Define.TILE_ALL_LOCATION[iTileChecked+1][0]+13+5, Define.TILE_ALL_LOCATION[iTileChecked+1][1]);
                    else if(iTileChecked+1 >= 9 && iTileChecked+1 <= 13)
                        animTileEffects.paintAnimOnce(g, 3, Define.TILE_ALL_LOCATION[iTileChecked+1][0], Define.TILE_ALL_LOCATION[iTileChecked+1][1]-13-5);
                    else if(iTileChecked+1 >= 1 && iTileChecked+1 <= 5)
                        animTileEffects.paintAnimOnce(g, 3, Define.TILE_ALL_LOCATION[iTileChecked+1][0], Define.TILE_ALL_LOCATION[iTileChecked+1][1]+13+5);
                    isInvalidEffectOn = true;
                }
            }
        }
        
        // The soft-key labels are painted last so nothing on the board covers them.
        cGame.paintSoftKeys(g, "Bonus Tools", "IGM");
    }
}
