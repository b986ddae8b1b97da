import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Tile placing screen. Tile codes pack two fields: code / 10 picks the background effect frame and
 * code % 10 picks the symbol, with -1 for an empty cell. For example, 32 gives frame 0 and a
 * diamond.
 */
public class cRings {
	//State values are set.
	public static int _gameState =  -1; //Game states.
	public static int loadingState = -1; //Sub states for loading mechanism.

	public static int iOverallGameLevel = 1; //Overall game level; selects the synergy colour shown.

	public static int iCurrAvailTile = 0; //Current selection Index on Available Tiles.
	public static int iCurrRingTile = 0; //Current selection Index on the Ring.
	
	/**
	 * Ring cell index of the first tile of the pair being moved. The pair is this cell and the
	 * next one; -1 when no move is in progress.
	 */
	public static int iMoveFromIndex = -1;
	
	//Animations are set.
	public SynAnimSprite animRingBG;//Animation for background of ring tiles
	public SynAnimSprite animTileEffects;//Animation for tile special effects.
	public SynAnimSprite animCastEffect;//Animation that displays the cast effect.
	public SynAnimSprite animGameSelection;//It gives the information about cursor availability. (Ring cursor or list cursor)
	
	Image imgBG; //Background image
	Image imgSelectW;//Cursor drawn beside a tile
	Image imgSelectH;//Cursor drawn above or below a tile
	
	Image imgTypeSwirl; //Symbols that are shown on a tile.
	Image imgTypeDiamond;
	Image imgTypeGril;
	Image imgTypeRomantwo;
	
	Image imgLimiterAnyColor_H; //Rules for a tile position.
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
	
	/**
	 * Sixteen cells, two per ring slot. Slot n uses cells n * 2 and n * 2 + 1, and -1 marks an
	 * empty cell.
	 */
	public static int[] iArrRingTiles; //Array which holds the current tiles that is located on ring.
	/**
	 * Eight cells, two per offered piece, addressed the same way as the ring through
	 * iCurrAvailTile * 2.
	 */
	public static int[] iArrAvailTiles; //Array which holds the current available tiles.
	
	/**
	 * A value of 1 marks a cell that gets a valid-placement marker when painted.
	 */
	public static int[] iArrValidTiles; //Array which holds the valid locations on ring or not.
	/**
	 * Eight entries, one per limiter position. 0 and 4 are drawn horizontally, 1 to 3 on the east
	 * side and 5 to 7 on the west side.
	 */
	public static int[] iArrLimiter; //Array which holds the value for tile rules. (-1: no rule)
	
	/**
	 * Indexed by ring slot (0 to 7), not by cell.
	 */
	public static boolean[] isRingTileJokers; //Holds the information about the tiles on ring, and if they are jokers or not.
	/**
	 * Indexed by offered piece; only entries 0 to 3 are read when painting.
	 */
	public static boolean[] isAvailTileJoker; //Same thing with isRingTileJokers but for available tiles.
	
	public static boolean isMoveTo = false;	

	public static boolean isJokerTileMove = false;
	public static boolean isRingActive = false;
	/**
	 * Shown on screen as the deals left, 4 - dealCounter. For example, 1 shows "x 3".
	 */
	public static int dealCounter = 0;

	
	//########################################################
	//Paints the tile placing screen.
	public void paintStateTilePlacing(Graphics g) {
		// Every image and sprite used below is assumed to be present once loadingState has left
		// -1.
		if(loadingState == -1) return;//Nothing is loaded yet, so nothing can be painted.
		
	 	int i; //i is used in for loops.
	 	
	 	g.drawImage(imgBG, 0, 0, Graphics.TOP | Graphics.LEFT); //Ring Base Graphics
		animRingBG.paintFrame(g, 0, 120, 160); //Full Ring Tiles drawn with Animation
		animCastEffect.paintFrame(g, 0, 120, 124); //Cast effect
		for(i = 0; i < 16; i++) { 
			// While a pair is being moved, its source cells are left out here because the pair is
			// painted at the cursor instead.
			if(isMoveTo & (i == iMoveFromIndex || i == iMoveFromIndex + 1)) continue;
			
			if(iArrRingTiles[i] != -1) {
				// Empty cells are skipped above, so a quotient outside 1 to 4 draws no background
				// and is not an error.
				switch(iArrRingTiles[i] / 10) {
				case 4:
					animTileEffects.paintFrame(g, 3, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]);
					break;
				case 3:
					animTileEffects.paintFrame(g, 0, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]);
					break;
				case 2:
					animTileEffects.paintFrame(g, 1, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]);
					break;
				case 1:
					animTileEffects.paintFrame(g, 2, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]);
					break;
				
				default: break;
				}
				
				switch(iArrRingTiles[i] % 10) {
				case 1:
					g.drawImage(imgTypeSwirl, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 2:
					g.drawImage(imgTypeDiamond, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 3:
					g.drawImage(imgTypeGril, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 4:
					g.drawImage(imgTypeRomantwo, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				
				default: break;
				}
			}
			
			// The marker sits 13 pixels outside the cell, on the side facing away from the ring's
			// interior. Cells 0 and 7 take it on the left, 8 and 15 on the right, even cells 2 to
			// 6 above, and even cells 10 to 14 below. Other cells draw no marker even when valid.
			if(iArrValidTiles[i] == 1) {
				if(i == 0 || i == 7) {
					animTileEffects.paintFrame(g, 15, Define.TILE_ALL_LOCATION[i][0] - 13, Define.TILE_ALL_LOCATION[i][1]);
				}
				else if(i == 8 || i == 15) {
					animTileEffects.paintFrame(g, 15, Define.TILE_ALL_LOCATION[i][0] + 13, Define.TILE_ALL_LOCATION[i][1]);
				}
				else if(i % 2 == 0 & (i > 1 && i < 7)) {
					animTileEffects.paintFrame(g, 8, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1] - 13);
				}
				else if(i % 2 == 0 & (i > 9 && i < 15)) {
					animTileEffects.paintFrame(g, 8, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1] + 13);
				}
			}
		}
		
		// Limiter codes: 1 any colour, 2 any symbol, 3 to 6 colours, 7 to 10 symbols. The same
		// code uses a different image depending on which side of the ring it sits on.
		for(i = 0; i < 8; i++) {
			if(iArrLimiter[i] == -1) {
				continue;
			}
			if(i == 0 || i == 4) { //North/South limiters
				switch(iArrLimiter[i]) {
				case 1: //Any Color
					g.drawImage(imgLimiterAnyColor_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 2:	//Any Symbol
					g.drawImage(imgLimiterAnySymbol_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 3: //Blue
					g.drawImage(imgLimiterBlue_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;				
				case 4:	//Green
					g.drawImage(imgLimiterGreen_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 5:	//Red
					g.drawImage(imgLimiterRed_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 6:	//Yellow
					g.drawImage(imgLimiterYellow_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 7: //Swirl Symbol
					g.drawImage(imgLimiterSwirl_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 8:	//Diamond Symbol
					g.drawImage(imgLimiterDiamond_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 9:	//Gril Symbol
					g.drawImage(imgLimiterGril_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 10:	//Romantwo Symbol
					g.drawImage(imgLimiterRomantwo_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				default: break;	
				}
			}
			else if(i >= 1 && i <= 3) { //East limiters
				switch(iArrLimiter[i]) {
				case 1: //Any Color
					g.drawImage(imgLimiterAnyColor_Right, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 2:	//Any Symbol
					g.drawImage(imgLimiterAnySymbol_Right, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 3: //Blue
					g.drawImage(imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;				
				case 4:	//Green
					g.drawImage(imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 5:	//Red
					g.drawImage(imgLimiterRed_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 6:	//Yellow
					g.drawImage(imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 7: //Swirl Symbol
					g.drawImage(imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 8:	//Diamond Symbol
					g.drawImage(imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 9:	//Gril Symbol
					g.drawImage(imgLimiterGril_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 10:	//Romantwo Symbol
					g.drawImage(imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				default: break;	
				}
			}
			else { //West limiters
				switch(iArrLimiter[i]) {
				case 1: //Any Color
					g.drawImage(imgLimiterAnyColor_Left, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 2:	//Any Symbol
					g.drawImage(imgLimiterAnySymbol_Left, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 3: //Blue
					g.drawImage(imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;				
				case 4:	//Green
					g.drawImage(imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 5:	//Red
					g.drawImage(imgLimiterRed_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 6:	//Yellow
					g.drawImage(imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 7: //Swirl Symbol
					g.drawImage(imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 8:	//Diamond Symbol
					g.drawImage(imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 9:	//Gril Symbol
					g.drawImage(imgLimiterGril_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 10:	//Romantwo Symbol
					g.drawImage(imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				default: break;	
				}
			}
		}
				
		for(i = 0; i < 8; i++) {
			// In state 5, with no move in progress, the selected pair is hidden from the list
			// because it is shown as a preview on the ring further down.
			if(iArrAvailTiles[i] == -1 || (!isMoveTo && (i == (iCurrAvailTile * 2) || i == (iCurrAvailTile * 2) + 1 ) && _gameState == 5)) continue;
				
						
			switch(iArrAvailTiles[i] / 10) {
				case 4:
					animTileEffects.paintFrame(g, 3, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
					break;
				case 3:
					animTileEffects.paintFrame(g, 0, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
					break;
				case 2:
					animTileEffects.paintFrame(g, 1, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
					break;
				case 1:
					animTileEffects.paintFrame(g, 2, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
					break;
				
				default: break;
			}
					
			switch(iArrAvailTiles[i] % 10) {
				case 1:
					g.drawImage(imgTypeSwirl, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 2:
					g.drawImage(imgTypeDiamond, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 3:
					g.drawImage(imgTypeGril, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				case 4:
					g.drawImage(imgTypeRomantwo, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], Graphics.HCENTER | Graphics.VCENTER);
					break;
				
				default: break;
			}
			
			
			
		}
		
		// i is a ring slot here, so the slot's first cell i * 2 gives the position. The mark
		// offset follows the same side rule as the ring cursor.
		for(i = 0; i < 8; i++) {
			if(isRingTileJokers[i] && !isJokerTileMove && !(_gameState == 7)) {
				if(i == 0 || i == 7) {
					animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[i * 2][0] + 13, Define.TILE_ALL_LOCATION[i * 2][1]);
				}
				else if(i == 3 || i == 4) {
					animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[i * 2][0] - 13, Define.TILE_ALL_LOCATION[i * 2][1]);
				}
				else if(i == 1 || i == 2) {
					animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[i *2][0], Define.TILE_ALL_LOCATION[i * 2][1] + 13);
				}
				else {
					animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[i *2][0], Define.TILE_ALL_LOCATION[i * 2][1] - 13);
				}
			}
			// Only the first four slots can hold an offered piece, so i is bounded before
			// isAvailTileJoker is read.
			if(i < 4 && isAvailTileJoker[i] && !isJokerTileMove) {
				animTileEffects.paintAnimOnce(g, 4, Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][1]);
			}
		}
		
		// The list cursor only shows in states 4 and 5 while focus is on the offered pieces. The
		// check against 7 is always true once the state is 4 or 5.
		if(!isMoveTo && !isRingActive && (_gameState == 4 || _gameState == 5) && !(_gameState == 7) && iCurrAvailTile != -1) {
			g.drawImage(imgSelectW, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);	
		}
		
		// The ring cursor sits 13 pixels outside the slot's first cell. Slots 0 and 7 take it to
		// the right, 3 and 4 to the left, 1 and 2 below, and 5 and 6 above. A joker move uses the
		// animated mark instead of the static image.
		if(isRingActive && (_gameState == 4 || _gameState == 5) && !(_gameState == 7) && iCurrRingTile != -1) {
			if(!isJokerTileMove) {
				if(iCurrRingTile == 0 || iCurrRingTile == 7) {
					g.drawImage(imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
				}
				else if(iCurrRingTile == 3 || iCurrRingTile == 4) {
					g.drawImage(imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
				}
				else if(iCurrRingTile == 1 || iCurrRingTile == 2) {
					g.drawImage(imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13, Graphics.HCENTER | Graphics.VCENTER);
				}
				else {
					g.drawImage(imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13, Graphics.HCENTER | Graphics.VCENTER);
				}
			}
			else {
				if(iCurrRingTile == 0 || iCurrRingTile == 7) {
					animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
				}
				else if(iCurrRingTile == 3 || iCurrRingTile == 4) {
					animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
				}
				else if(iCurrRingTile == 1 || iCurrRingTile == 2) {
					animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13);
				}
				else {
					animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13);
				}
			}
		}
		
		// Frame 1 signals that ring focus is active and frame 0 that list focus is active.
		if(isRingActive) {
         animGameSelection.paintFrame(g, 1, 0, 0);	 
		}else {
			animGameSelection.paintFrame(g, 0, 0, 0);
        
		}




          g.drawImage(imgSynergyBG, 120 + 3, 261 + 3, Graphics.HCENTER | Graphics.VCENTER);
          // Level bands: 3 to 10 show blue, 11 to 22 green, 23 to 34 red, and 35 to 44 yellow.
          // Levels below 3 or from 45 upward show only the empty background.
          if (iOverallGameLevel >= 3 && iOverallGameLevel < 11) {
              g.drawImage(imgSynergyBlue, 118 + 3, 265 + 3, Graphics.HCENTER | Graphics.VCENTER);

          } else if (iOverallGameLevel >= 11 && iOverallGameLevel < 23) {
              g.drawImage(imgSynergyGreen, 118 + 3, 265 + 3, Graphics.HCENTER | Graphics.VCENTER);

          } else if (iOverallGameLevel >= 23 && iOverallGameLevel < 35) {
              g.drawImage(imgSynergyRed, 118 + 3, 265 + 3, Graphics.HCENTER | Graphics.VCENTER);

          } else if (iOverallGameLevel >= 35 && iOverallGameLevel < 45) {
              g.drawImage(imgSynergyYellow, 118 + 3, 265 + 3, Graphics.HCENTER | Graphics.VCENTER);

          }

		   
				animTileEffects.paintFrame(g, 32, 0,0);

      			if(isRingActive) {
      				// Preview of the selected offered pair in the targeted ring slot, drawn only
      				// when the slot's first cell is empty. For example, slot 3 shows offered cells
      				// iCurrAvailTile * 2 and iCurrAvailTile * 2 + 1 on ring cells 6 and 7.
      				if(iArrRingTiles[iCurrRingTile * 2] == -1 && !(isMoveTo)) {
      					switch(iArrAvailTiles[iCurrAvailTile * 2] / 10) {
				case 4:
					animTileEffects.paintFrame(g, 3, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
					break;
				case 3:
					animTileEffects.paintFrame(g, 0, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
					break;
				case 2:
					animTileEffects.paintFrame(g, 1, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
					break;
				case 1:
					animTileEffects.paintFrame(g, 2, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
					break;
				
				default: break;
      					}
      					switch(iArrAvailTiles[iCurrAvailTile * 2 + 1] / 10) {
				case 4:
					animTileEffects.paintFrame(g, 3, Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][1]);
					break;
				case 3:
					animTileEffects.paintFrame(g, 0, Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][1]);
					break;
				case 2:
					animTileEffects.paintFrame(g, 1, Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][1]);
					break;
				case 1:
					animTileEffects.paintFrame(g, 2, Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][1]);
					break;
				
				default: break;
      					}
      					switch(iArrAvailTiles[iCurrAvailTile * 2] % 10) {
      					case 1:
      						g.drawImage(imgTypeSwirl, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
      						break;
      					case 2:
      						g.drawImage(imgTypeDiamond, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
      						break;
      					case 3:
      						g.drawImage(imgTypeGril, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
      						break;
      					case 4:
      						g.drawImage(imgTypeRomantwo, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
      						break;
      					
      					default: break;
      					}
      					switch(iArrAvailTiles[iCurrAvailTile * 2 + 1] % 10) {
      					case 1:
      						g.drawImage(imgTypeSwirl, Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][1], Graphics.HCENTER | Graphics.VCENTER);
      						break;
      					case 2:
      						g.drawImage(imgTypeDiamond, Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][1], Graphics.HCENTER | Graphics.VCENTER);
      						break;
      					case 3:
      						g.drawImage(imgTypeGril, Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][1], Graphics.HCENTER | Graphics.VCENTER);
      						break;
      					case 4:
      						g.drawImage(imgTypeRomantwo, Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][1], Graphics.HCENTER | Graphics.VCENTER);
      						break;
      					
      					default: break;
      					}
      				}
      				else if(isMoveTo && (iArrRingTiles[iCurrRingTile * 2] == -1 || iArrRingTiles[iCurrRingTile * 2] == iArrRingTiles[iMoveFromIndex])) {
      					switch(iArrRingTiles[iMoveFromIndex] / 10) {
				case 4:
					animTileEffects.paintFrame(g, 3, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
					break;
				case 3:
					animTileEffects.paintFrame(g, 0, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
					break;
				case 2:
					animTileEffects.paintFrame(g, 1, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
					break;
				case 1:
					animTileEffects.paintFrame(g, 2, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
					break;
				
				default: break;
      					}
      					switch(iArrRingTiles[iMoveFromIndex + 1] / 10) {
				case 4:
					animTileEffects.paintFrame(g, 3, Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][1]);
					break;
				case 3:
					animTileEffects.paintFrame(g, 0, Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][1]);
					break;
				case 2:
					animTileEffects.paintFrame(g, 1, Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][1]);
					break;
				case 1:
					animTileEffects.paintFrame(g, 2, Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][1]);
					break;
				
				default: break;
      					}
      					switch(iArrRingTiles[iMoveFromIndex] % 10) {
      					case 1:
      						g.drawImage(imgTypeSwirl, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
      						break;
      					case 2:
      						g.drawImage(imgTypeDiamond, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
      						break;
      					case 3:
      						g.drawImage(imgTypeGril, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
      						break;
      					case 4:
      						g.drawImage(imgTypeRomantwo, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
      						break;
      					
      					default: break;
      					}
      					switch(iArrRingTiles[iMoveFromIndex + 1] % 10) {
      					case 1:
      						g.drawImage(imgTypeSwirl, Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][1], Graphics.HCENTER | Graphics.VCENTER);
      						break;
      					case 2:
      						g.drawImage(imgTypeDiamond, Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][1], Graphics.HCENTER | Graphics.VCENTER);
      						break;
      					case 3:
      						g.drawImage(imgTypeGril, Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][1], Graphics.HCENTER | Graphics.VCENTER);
      						break;
      					case 4:
      						g.drawImage(imgTypeRomantwo, Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2 + 1][1], Graphics.HCENTER | Graphics.VCENTER);
      						break;
      					
      					default: break;
      					}
      				}
      				
      			}
      		
      		// The cursors are painted again so they stay visible over the preview tiles drawn just
      		// above. Unlike the earlier pass, this one does not check for an index of -1.
      		if(!isMoveTo && !isRingActive && (_gameState == 4 || _gameState == 5) && !(_gameState == 7)) {
          			g.drawImage(imgSelectW, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);	
          		}
		      		
		      		if(isRingActive && (_gameState == 4 || _gameState == 5) && !(_gameState == 7)) {
		      			if(!isJokerTileMove) {
		      				if(iCurrRingTile == 0 || iCurrRingTile == 7) {
		      					g.drawImage(imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
		      				}
		      				else if(iCurrRingTile == 3 || iCurrRingTile == 4) {
		      					g.drawImage(imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
		      				}
		      				else if(iCurrRingTile != 1 && iCurrRingTile != 2) {
		      					g.drawImage(imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13, Graphics.HCENTER | Graphics.VCENTER);
		      				}
		      				else {
		      					g.drawImage(imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13, Graphics.HCENTER | Graphics.VCENTER);
		      				}
		      			}
		      			else {
		      				if(iCurrRingTile == 0 || iCurrRingTile == 7) {
		      					animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
		      				}
		      				else if(iCurrRingTile == 3 || iCurrRingTile == 4) {
		      					animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
		      				}
		      				else if(iCurrRingTile != 1 && iCurrRingTile != 2) {
		      					animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13);
		      				}
		      				else {
		      					animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13);
		      				}
		      			}
		      		}
		
		
		
		// Shows how many deals remain.
		cGame.smallFontY.drawString(g, "x " + (4 - dealCounter),120, 312, Graphics.HCENTER | Graphics.VCENTER);
		cGame.paintSoftKeys(g, "Reset", "IGM");
		
	}
}
