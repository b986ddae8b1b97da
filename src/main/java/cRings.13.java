import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class cRings {

    public static int _gameState = -1; // point ke current state..

    public static int loadingState = -1;

    public static int iOverallGameLevel = 1; //Starts with level 1.

    public static int iCurrAvailTile = 0; // Varie de 0 to 3.
    public static int iCurrRingTile = 0; // Varie de index 0 to 7.

    /**
     * Ring slot index 0-15; the moved pair is this slot and the one after it.
     */
    public static int iMoveFromIndex = -1; //0 to 15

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

    //Rings Data
    public static int iArrRingTiles[]; // 0 to 7 left side, 8-15 right side size 16

    //Available Tiles 
    public static int iArrAvailTiles[]; // size 8.

    public static int iArrValidTiles[]; //Use this array to see which tiles are valid..
    public static int iArrLimiter[]; //Use this array to see which tiles are Limiters..size 8

    public static boolean isRingTileJokers[]; // size 8.
    public static boolean isAvailTileJoker[];

    //Inventory..
    public static int iArrBonusTool[];

    public static boolean isMoveTo = false;
    public static boolean isJokerTileMove = false;

    public static boolean isRingActive = false;
    /**
     * Number of deals used; the screen shows 4 minus this value as the deals remaining.
     */
    public static int dealCounter = 0; //This will go from 0 to 4..

    Image imgBonusSelection;

    Image imgBonusBgPatch;

    public SynAnimSprite animBonusTool;

    //Box scrolling code.
    public static int iCurrentBonusTool = 0;

    /**
     * Horizontal position of the bonus box; 0 means it is fully shown.
     */
    public static int iBoxX = 240;

    public void paintStateBonusToolSelection(Graphics g){

        // Nothing is drawn until loading has started, since the images and sprites used below are
        // not usable before then.
        if (loadingState == -1) { 
            return;
        }

        // The draw order sets the layering: background, then ring tiles, limiters, available
        // tiles, joker effects and selection. The bonus panel is drawn last so it covers the
        // board.
        g.drawImage(this.imgBG, 0, 0, (Graphics.LEFT | Graphics.TOP));
        animRingBG.paintFrame(g, 0, 120, 160);

        for (int i = 0; i < 16; i++) {

            // While a tile is being moved, the source pair (iMoveFromIndex and the slot after it)
            // is skipped so the lifted tile does not also appear in its old place. iMoveFromIndex
            // + 1 must stay within 0-15, so the move index should be the even slot of a pair.
            if (isMoveTo == true && (i == cRings.iMoveFromIndex || i == cRings.iMoveFromIndex + 1)) {
                continue;
            }

            if (cRings.iArrRingTiles[i] != -1) {

                // Ring tile codes pack two digits: the tens digit (1-4) picks the background
                // effect frame and the units digit (1-4) picks the symbol image. For example, 23
                // paints effect frame 1 with the Gril symbol; a digit outside 1-4 paints nothing
                // for that layer.
                switch (cRings.iArrRingTiles[i] / 10) {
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

                switch (cRings.iArrRingTiles[i] % 10) {
                    case 1:
                        //Swirl
                        g.drawImage(this.imgTypeSwirl, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                        break;

                    case 2:
                        //Diamond
                        g.drawImage(this.imgTypeDiamond, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                        break;

                    case 3:
                        //GRIL
                        g.drawImage(this.imgTypeGril, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                        break;

                    case 4:
                        //Romantwo
                        g.drawImage(this.imgTypeRomantwo, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                        break;
                }

            }

            // Valid markers use the same side layout: slots 0 and 7 point left, 8 and 15 point
            // right, even slots 2-6 point up and even slots 10-14 point down. Odd slots and any
            // other index show no arrow even when marked valid.
            if (iArrValidTiles[i] == 1) { //Valid tiles.
                if (i == 0 || i == 7) {
                    //Valid puts the green arrow out towards the left.
                    animTileEffects.paintFrame(g, 15, Define.TILE_ALL_LOCATION[i][0] - 13, Define.TILE_ALL_LOCATION[i][1]);
                }
                else if (i == 8 || i == 15) {
                    animTileEffects.paintFrame(g, 15, Define.TILE_ALL_LOCATION[i][0] + 13, Define.TILE_ALL_LOCATION[i][1]);
                }
                else if (i%2==0 && (i>1 && i<7)) { //Leftside : 2 4 6
                    //Valid puts the green arrow out towards up.
                    animTileEffects.paintFrame(g, 8, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1] - 13);
                }
                else if (i%2==0 && (i>9 && i<15)) { //Rightside : 10 12 14
                    //Valid puts the green arrow out towards down.
                    animTileEffects.paintFrame(g, 8, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1] + 13);
                }
            }


        }

        for (int i = 0; i < 8; i++) {
            if (cRings.iArrLimiter[i] != -1) { //If there is a limiter assigned.

                // 0 and 4 are the horizontal limiters..

                if (i == 0 || i == 4) {  //ie the horizontal squares..

                    // Limiter codes run 1-10; -1 means no limiter, and any other value draws
                    // nothing.
                    switch (cRings.iArrLimiter[i]) {
                        case 1:
                            g.drawImage(this.imgLimiterAnyColor_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 2:
                            g.drawImage(this.imgLimiterAnySymbol_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 3:
                            g.drawImage(this.imgLimiterBlue_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 4:
                            g.drawImage(this.imgLimiterGreen_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 5:
                            g.drawImage(this.imgLimiterRed_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 6:
                            g.drawImage(this.imgLimiterYellow_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 7:
                            g.drawImage(this.imgLimiterSwirl_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 8:
                            g.drawImage(this.imgLimiterDiamond_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 9:
                            g.drawImage(this.imgLimiterGril_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 10:
                            g.drawImage(this.imgLimiterRomantwo_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                    }
                }
                else if (i >= 1 && i <= 3) {//1 2 3 Towards the Right
                    switch (cRings.iArrLimiter[i]) {
                        case 1:
                            g.drawImage(this.imgLimiterAnyColor_Right, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER)); //Right
                            break;
                        case 2:
                            g.drawImage(this.imgLimiterAnySymbol_Right, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 3:
                            g.drawImage(this.imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 4:
                            g.drawImage(this.imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 5:
                            g.drawImage(this.imgLimiterRed_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 6:
                            g.drawImage(this.imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 7:
                            g.drawImage(this.imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 8:
                            g.drawImage(this.imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 9:
                            g.drawImage(this.imgLimiterGril_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 10:
                            g.drawImage(this.imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                    }
                }
                else { //Towards the left
                    switch (cRings.iArrLimiter[i]) {
                        case 1:
                            g.drawImage(this.imgLimiterAnyColor_Left, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 2:
                            g.drawImage(this.imgLimiterAnySymbol_Left, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 3:
                            g.drawImage(this.imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 4:
                            g.drawImage(this.imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 5:
                            g.drawImage(this.imgLimiterRed_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 6:
                            g.drawImage(this.imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 7:
                            g.drawImage(this.imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 8:
                            g.drawImage(this.imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 9:
                            g.drawImage(this.imgLimiterGril_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                        case 10:
                            g.drawImage(this.imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                            break;
                    }

                }

            }

        }

        for (int i = 0; i < 8; i++) {
            //Available tiles.

            if (cRings.iArrAvailTiles[i] != -1) {

                if (isMoveTo == false) {
                    // In state 5 the currently selected available pair (slots iCurrAvailTile*2 and
                    // *2+1, e.g. 2 gives slots 4 and 5) is hidden unless a move is in progress.
                    // This relies on iCurrAvailTile being 0-3 so both slots stay inside the 8-slot
                    // array.
                    if ((i == iCurrAvailTile * 2 || i == iCurrAvailTile * 2 + 1) && _gameState == 5) {
                        continue;
                    }
                }

                switch (cRings.iArrAvailTiles[i] / 10) {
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

                switch (cRings.iArrAvailTiles[i] % 10) {
                    case 1:
                        //Swirl
                        g.drawImage(this.imgTypeSwirl, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                        break;

                    case 2:
                        //Diamond
                        g.drawImage(this.imgTypeDiamond, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                        break;

                    case 3:
                        //GRIL
                        g.drawImage(this.imgTypeGril, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                        break;

                    case 4:
                        //Romantwo
                        g.drawImage(this.imgTypeRomantwo, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], (Graphics.HCENTER | Graphics.VCENTER));
                        break;
                }

            }
        }

        for (int i = 0; i < 8; i++) {

            // Ring joker flags are per pair: flag i marks the pair starting at ring slot i*2 (flag
            // 3 gives slot 6). The ±13 offset places the effect on the outer edge of that pair,
            // horizontal for 0, 3, 4 and 7 (frame 4) and vertical for the rest (frame 5).
            if (cRings.isRingTileJokers[i] == true && isJokerTileMove == false) { //Joker animation on ring tiles.

                // The empty branch is what keeps the joker effect from being drawn in state 7.
                if (_gameState == 7) {
                } //Not rendered in state 7.

                else {
                    if (i == 0 || i == 7) {
                        animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[i * 2][0] + 13, Define.TILE_ALL_LOCATION[i * 2][1]);
                    }
                    else if (i == 3 || i == 4) {
                        animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[i * 2][0] - 13, Define.TILE_ALL_LOCATION[i * 2][1]);
                    }
                    else if (i == 1 || i == 2) {
                        animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[i * 2][0], Define.TILE_ALL_LOCATION[i * 2][1] + 13);
                    }
                    else {
                        animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[i * 2][0], Define.TILE_ALL_LOCATION[i * 2][1] - 13);
                    }
                }

            }

            // Only four available joker flags are read, one per available pair, anchored at
            // available slot i*2.
            if (i < 4) {
                if (cRings.isAvailTileJoker[i] == true && isJokerTileMove == false) {
                    animTileEffects.paintAnimOnce(g, 4, Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][1]);
                }
            }

        }

        if (isMoveTo == false) { //Only when you arent moving a tile.
            if (isRingActive == false) { //Only when you arent directly in contact with the Ring.
                if ((_gameState == 4 || _gameState == 5)) {
                    // This test is always false inside the enclosing state 4/5 check, so the else
                    // branch always runs.
                    if (_gameState == 7) {

                    } else {
                        if (iCurrAvailTile != -1) {
                            g.drawImage(this.imgSelectW, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][1], (Graphics.HCENTER | Graphics.VCENTER));
                        }
                    }


                }
            }
        }


        if (isRingActive == true && (_gameState == 4 || _gameState == 5)) {
            // As above, state 7 cannot reach this point, so the selection is always drawn when the
            // ring is active in states 4 or 5.
            if (_gameState == 7) {

            } else { //Highlighted selection tile.
                if (iCurrRingTile != -1) {

                    if (isJokerTileMove == false) {
                        // iCurrRingTile indexes a pair, so the highlight anchors on ring slot
                        // iCurrRingTile*2 with the same side offsets as the joker effect.
                        // imgSelectW is used for horizontal pairs and imgSelectH for vertical
                        // ones.
                        if (iCurrRingTile == 0 || iCurrRingTile == 7) {
                            g.drawImage(this.imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], (Graphics.HCENTER | Graphics.VCENTER));
                        }
                        else if (iCurrRingTile == 3 || iCurrRingTile == 4) {
                            g.drawImage(this.imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], (Graphics.HCENTER | Graphics.VCENTER));
                        }
                        else if (iCurrRingTile == 1 || iCurrRingTile == 2) {
                            g.drawImage(this.imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13, (Graphics.HCENTER | Graphics.VCENTER));
                        }
                        else {
                            g.drawImage(this.imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13, (Graphics.HCENTER | Graphics.VCENTER));
                        }
                    } else { //Joker tile move: bouncing animation at the selected position.

                        if (iCurrRingTile == 0 || iCurrRingTile == 7) {
                            animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
                        }
                        else if (iCurrRingTile == 3 || iCurrRingTile == 4) {
                            animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
                        }
                        else if (iCurrRingTile == 1 || iCurrRingTile == 2) {
                            animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13);
                        }
                        else {
                            animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13);
                        }

                    }
                }
            }
        }

        if (isRingActive == true) {
            animGameSelection.paintFrame(g, 1, 0, 0);
        } else {
            animGameSelection.paintFrame(g, 0, 0, 0);
        }

        animCastEffect.paintFrame(g, 0, 120, 124);
        // The deals left are shown as 4 - dealCounter, so this reads x 4 down to x 0 while
        // dealCounter stays within 0-4.
        cGame.smallFontY.drawString(g, ("x " + (4 - dealCounter)), 120, 312, (Graphics.HCENTER | Graphics.VCENTER));

        g.drawImage(imgSynergyBG, 123, 264, (Graphics.HCENTER | Graphics.VCENTER));
        // The synergy colour follows level bands: 3-10 blue, 11-22 green, 23-34 red, 35-44 yellow.
        // Levels 1-2 and 45 or above show only the background.
        if (iOverallGameLevel >= 3 && iOverallGameLevel < 11) {
            g.drawImage(imgSynergyBlue, 121, 268, (Graphics.HCENTER | Graphics.VCENTER));
        }
        else if (iOverallGameLevel >= 11 && iOverallGameLevel < 23) {
            g.drawImage(imgSynergyGreen, 121, 268, (Graphics.HCENTER | Graphics.VCENTER));
        }
        else if (iOverallGameLevel >= 23 && iOverallGameLevel < 35) {
            g.drawImage(imgSynergyRed, 121, 268, (Graphics.HCENTER | Graphics.VCENTER));
        }
        else if (iOverallGameLevel >= 35 && iOverallGameLevel < 45) {
            g.drawImage(imgSynergyYellow, 121, 268, (Graphics.HCENTER | Graphics.VCENTER));
        }

        animTileEffects.paintFrame(g, 32, 0, 0);
        // The bonus panel is drawn at iBoxX, which starts at 240 (off screen at the right). The
        // tool icons, labels and soft keys appear only once the box has scrolled to 0.
        paintTransBG(g, this.imgBonusBgPatch, iBoxX + 9, 3, 233, 300);
        animBonusTool.paintFrame(g, 13, iBoxX, 0);
        if (iBoxX == 0) {
            // Bonus Tools
            for (int i = 0; i < 12; i++) {
                if (cRings.iArrBonusTool[i] >= 1) { //Tool has at least one in stock..
                    animBonusTool.paintFrame(g, i, 0, 0);
                    cGame.smallFontY.drawString(g, ("x" + cRings.iArrBonusTool[i]), Define.BONUS_TOOL_LOCATION[i][0] + 10, Define.BONUS_TOOL_LOCATION[i][1] + 40, (Graphics.LEFT | Graphics.TOP));
                }
            }

            cGame.smallFontY.drawString(g, "BONUS TOOLS", 120, 25, (Graphics.HCENTER | Graphics.VCENTER));

            // The "Transform Tools" caption is placed relative to tool 7's position, and the other
            // labels are offset from tools 8-11. Moving those entries in BONUS_TOOL_LOCATION moves
            // the text with them.
            cGame.smallFontY.drawString(g, "Transform Tools", 120, Define.BONUS_TOOL_LOCATION[7][1] + 53 + 5, (Graphics.HCENTER | Graphics.VCENTER));

            cGame.smallFontY.drawString(g, "Limiter Bomb", Define.BONUS_TOOL_LOCATION[8][0] - 10 - 15, Define.BONUS_TOOL_LOCATION[8][1] + 53, (Graphics.LEFT | Graphics.TOP));

            cGame.smallFontY.drawString(g, "Tile Bomb", Define.BONUS_TOOL_LOCATION[9][0] - 2, Define.BONUS_TOOL_LOCATION[9][1] + 53, (Graphics.LEFT | Graphics.TOP));

            cGame.smallFontY.drawString(g, "  Tile Flip", Define.BONUS_TOOL_LOCATION[10][0] - 10, Define.BONUS_TOOL_LOCATION[10][1] + 53, (Graphics.LEFT | Graphics.TOP));

            cGame.smallFontY.drawString(g, " Joker Tile", Define.BONUS_TOOL_LOCATION[11][0] - 10, Define.BONUS_TOOL_LOCATION[11][1] + 53, (Graphics.LEFT | Graphics.TOP));

            // Bonus Tool Selection
            if (iCurrentBonusTool != -1) {
                g.drawImage(imgBonusSelection, Define.BONUS_TOOL_LOCATION[iCurrentBonusTool][0], Define.BONUS_TOOL_LOCATION[iCurrentBonusTool][1], (Graphics.LEFT | Graphics.TOP));
            }

            cGame.paintSoftKeys(g, "Select", "Back");
        }

    }

}
