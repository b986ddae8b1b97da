import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class cRings
{
	public static boolean isRingActive	= false;
	public static boolean isIntro 		= false;
	
	public static boolean isShowObjective = false;
	
	public static int dealCounter = 0;
	
	public static int currentGameState;
	
	public int _prevState = -1;
	public static int _gameState	= -1;
	public static int loadingState	= -1;

	public static int iOverallGameLevel = 1;
	public static int iCurrentLevel = 1;
	public static int iCurrentSubLevel = 1;
	
	public static int iOverallGameScore;
	public static int iCurrentLevelScore;
	
	public static int iCurrAvailTile;
	public static int iCurrRingTile;
	
	public static int iMoveToIndex 		= -1;
	public static int iMoveFromIndex 	= -1;
	public static int iTilesInRing		= 0;
	
	public static final int VALID_TILE = 0;
	public static final int INVALID_TILE = 1;
	
	public static final int TILE_COLOR_BLUE = 1;
	public static final int TILE_COLOR_GREEN = 2;
	public static final int TILE_COLOR_RED = 3;
	public static final int TILE_COLOR_YELLOW = 4;
	
	public static final int TILE_SYMBOL_SWIRL = 1;
	public static final int TILE_SYMBOL_DIAMOND = 2;
	public static final int TILE_SYMBOL_GRILL = 3;
	public static final int TILE_SYMBOL_ROMANTWO = 4;
	
	
	public static boolean isValidTile = true;
	public static boolean isUserWin = false;
	public static boolean isEndGame = false;
	
	static Random rand = new Random();
	
	public SynAnimSprite animRingBG;
	public SynAnimSprite animTileEffects;
	public SynAnimSprite animCastEffect;
	public SynAnimSprite animGameSelection;
	public SynAnimSprite animCastComplete;
	
	Image imgBG;
	Image imgSelectW;
	Image imgSelectH;
	Image imgSelectSquare;
	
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
	
	Image imgSmallColorBlue;
	Image imgSmallColorGreen;
	Image imgSmallColorRed;
	Image imgSmallColorYellow;
	Image imgSmallTypeSwirl;
	Image imgSmallTypeDiamond;
	Image imgSmallTypeGril;
	Image imgSmallTypeRomantwo;
	
	Image imgAnyColor;
	Image imgAnySymbol;
	Image imgSynergyBG;
	
	Image imgSynergyBlue;
	Image imgSynergyGreen;
	Image imgSynergyYellow;
	Image imgSynergyRed;
	
	public static int[] iArrRingTiles, iArrSolvedRing;
	public static int[] iArrAvailTiles;
	public static int[] iArrValidTiles;
	public static int[] iArrLimiter;			// -1 means no limiter, otherwise a LIMITER_* value
	
	public static boolean[] isRingTileJokers;
	public static boolean[] isAvailTileJoker;
	
	public static int iArrBonusTool[];
	public static int iLimiterCount = 0;
	
	public static int[] Patch_CharUI_Loc;
	public static boolean isMoveTo = false;
	
	public static SynRMS rms;

	public static int iLimiterType;
	public static final int LIMITER_ANY_COLOR = 1;
	public static final int LIMITER_ANY_SYMBOL = 2;
	public static final int LIMITER_SPECIFIC_COLOR = 3;
	public static final int LIMITER_SPECIFIC_SYMBOL = 4;
	
	public static final int LIMITER_BLUE_COLOR = 3;
	public static final int LIMITER_GREEN_COLOR = 4;
	public static final int LIMITER_RED_COLOR = 5;
	public static final int LIMITER_YELLOW_COLOR = 6;
	
	public static final int LIMITER_SWIRL_SYMBOL = 7;
	public static final int LIMITER_DIAMOND_SYMBOL = 8;
	public static final int LIMITER_GRILL_SYMBOL = 9;
	public static final int LIMITER_ROMANTWO_SYMBOL = 10;
	
	public int[] iLevelParams;
	
	
	public void pauseGame(){
		// The guard stops a second pause from saving 13 as the previous state, which would leave
		// nothing to return to.
		if (_gameState != 13) {
			_prevState = _gameState;
			// Resetting loadingState makes the pause state load its own resources on its next
			// update.
			loadingState = -1;			// reset loading state
			_gameState = 13;
			cGame.isFromIGM = true;
		}
	} 
	
	public cRings()
	{
		// set initial game state
		
		loadingState = -1;
		
		iArrLimiter		= new int[8];
		iArrRingTiles	= new int[16];
		iArrAvailTiles	= new int[8];
		iArrValidTiles	= new int[16];
		iArrBonusTool	= new int[13];
		
		isRingTileJokers = new boolean[8];
		isAvailTileJoker = new boolean[4];
		
		// One 16-step loop fills arrays of different sizes, and each guard keeps it inside the
		// shorter array. Only the first four iArrAvailTiles slots are set to -1.
		for(int i=0;i<16;i++){
			if(i<8){
				iArrLimiter[i] = -1;
				isRingTileJokers[i] = false;
			}
			if(i<4){
				isAvailTileJoker[i] = false;
				iArrAvailTiles[i] = -1;
			}
			if(i < 13)
				iArrBonusTool[i] = 2; // setting initial limit to 2 nos for each bonus item.
			
			iArrRingTiles[i] = -1;
			iArrValidTiles[i] = VALID_TILE;
		}
		
		imgBG = SynImage.createImage("/ingamebg.png");
		
		imgUIPatch = SynImage.createImage("/uipach.png");
		
		animRingBG = new SynAnimSprite("/bgring.png", "/b_bgring.bin");
		animRingBG.loadSprite();
		
		animGameSelection = new SynAnimSprite("/game_selection.png", "/b_game_selection.bin");
		animGameSelection.loadSprite();
		
		animTileEffects = new SynAnimSprite("/tile_effects.png", "/b_tile_effects.bin");
		animTileEffects.loadSprite();
		
		animCastEffect = new SynAnimSprite("/cast_circle.png", "/b_castcircle.bin");
		animCastEffect.loadSprite();
		
		animChar = new SynAnimSprite("/char_ui.png", "/b_char_ui.bin");
		animChar.loadSprite();
		// This reads animChar, so it must stay after animChar.loadSprite().
		Patch_CharUI_Loc = animChar.getCollisionRect(0);
		
		imgTypeSwirl = SynImage.createImage("/swirl.png");
		imgTypeDiamond = SynImage.createImage("/diamond.png");
		imgTypeGril = SynImage.createImage("/gril.png");
		imgTypeRomantwo = SynImage.createImage("/romantwo.png");
		
		imgSelectW = SynImage.createImage("/selectw.png");
		imgSelectH = SynImage.createImage("/selecth.png");
		imgSelectSquare = SynImage.createImage("/selectsquare.png");
		
		imgLimiterAnyColor_H = SynImage.createImage("/limiter_anycolor_h.png");
		imgLimiterAnyColor_Left = SynImage.createImage("/limiter_anycolor_left.png");
		imgLimiterAnyColor_Right = SynImage.createImage("/limiter_anycolor_right.png");
		
		imgLimiterAnySymbol_H = SynImage.createImage("/limiter_anysymbol_h.png");
		imgLimiterAnySymbol_Left = SynImage.createImage("/limiter_anysymbol_left.png");
		imgLimiterAnySymbol_Right = SynImage.createImage("/limiter_anysymbol_right.png");
		
		imgLimiterRed_H = SynImage.createImage("/limiter_red_h.png");
		imgLimiterRed_V = SynImage.createImage("/limiter_red_v.png");
		imgLimiterBlue_H = SynImage.createImage("/limiter_blue_h.png");
		imgLimiterBlue_V = SynImage.createImage("/limiter_blue_v.png");
		imgLimiterYellow_H = SynImage.createImage("/limiter_yellow_h.png");
		imgLimiterYellow_V = SynImage.createImage("/limiter_yellow_v.png");
		imgLimiterGreen_H = SynImage.createImage("/limiter_green_h.png");
		imgLimiterGreen_V = SynImage.createImage("/limiter_green_v.png");
		
		imgLimiterGril_H = SynImage.createImage("/limiter_gril_h.png");
		imgLimiterGril_V = SynImage.createImage("/limiter_gril_v.png");
		imgLimiterSwirl_H = SynImage.createImage("/limiter_swirl_h.png");
		imgLimiterSwirl_V = SynImage.createImage("/limiter_swirl_v.png");
		imgLimiterDiamond_H = SynImage.createImage("/limiter_diamond_h.png");
		imgLimiterDiamond_V = SynImage.createImage("/limiter_diamond_v.png");
		imgLimiterRomantwo_H = SynImage.createImage("/limiter_romantwo_h.png");
		imgLimiterRomantwo_V = SynImage.createImage("/limiter_romantwo_v.png");
		
		imgSynergyBG = SynImage.createImage("/synergy_bg.png");
		
		imgSynergyBlue = SynImage.createImage("/synergy_blue.png");
		imgSynergyGreen = SynImage.createImage("/synergy_green.png");
		imgSynergyYellow = SynImage.createImage("/synergy_yellow.png");
		imgSynergyRed = SynImage.createImage("/synergy_red.png");
		
		
		dealCounter = 0;
		
		// The record store is opened and closed once before it is read or written.
		rms = new SynRMS();
		rms.openRecordStore();
		rms.closeRecordStore();
		
		// On resume, saved progress is read and the flag is cleared, so a later construction
		// starts fresh.
		if(cGame.isResume){
			ReadFromRms();
			cGame.isResume = false;
		}
		else {
			// A new game resets level and score and writes them at once, which replaces the stored
			// progress.
			iOverallGameLevel = 1;
			iOverallGameScore = 0;
			
			WriteToRMS();
		}
		
		// State 0 is set last, after all resources and saved data are ready.
		_gameState = 0;
	}
	
	// reads the 6 params of the given level from STRLVL_ID.bin into iLevelParams and places its limiters
	public void loadLevel(int level)
	{
		try
		{	
			UTILITY.openBinFile("/STRLVL_ID.bin");
			// Each level takes six consecutive strings in the file, so this is level * 6; level 2
			// starts at string 12. The caller passes the map slot minus one, so level 0 is the
			// first level.
			int index = level + 5 * level;				// to get the starting index of the current level info
			
			iLimiterCount = 0;
			dealCounter = 0;
			
			System.out.println("offset = "+index);		// prints the offset of the level under consideration
		
			iLevelParams = new int[6];
			
			for (int i=0; i<iLevelParams.length; i++)
			{
				iLevelParams[i] = Integer.parseInt(UTILITY.getString(index+i));
				
				System.out.println(" iLevelParams["+i+"] :"+iLevelParams[i]);
				
				// the first 4 params are the limiter counts per limiter type
				if (iLevelParams[i] != 0 && i<4)
				{
					// iLimiterCount is rebuilt from zero on every load, so it holds only this
					// level's total.
					iLimiterCount += iLevelParams[i];
					// Param index i maps to limiter type i + 1, so params 0..3 line up with
					// LIMITER_ANY_COLOR..LIMITER_SPECIFIC_SYMBOL.
					switch(i+1)
					{
						case LIMITER_ANY_COLOR :
							
							generateLimiter(iLevelParams[i], LIMITER_ANY_COLOR);
						
							break;
						
						case LIMITER_ANY_SYMBOL :
							
							generateLimiter(iLevelParams[i], LIMITER_ANY_SYMBOL);
						
							break;
						
						case LIMITER_SPECIFIC_COLOR :
							
							generateLimiter(iLevelParams[i],  LIMITER_SPECIFIC_COLOR);
							
							break;
							
						case LIMITER_SPECIFIC_SYMBOL :
							
							generateLimiter(iLevelParams[i], LIMITER_SPECIFIC_SYMBOL);
							
							break;
					}
				}
				
			}
			
			UTILITY.closeBinFile();
		}catch(Exception e){
			System.out.println(" ERROR LOADING LEVEL "+e);
		}
		
	}
	
	// places iLevelParams2 limiters of type iLimiterType0 at random free slots of iArrLimiter
	public static void generateLimiter(int iLevelParams2, int iLimiterType0)
	{
		
		int limiterIndex;
		Random rand = new Random();
		int iRandNumber;
		
		// The loop ends only once every requested limiter is placed. The level's total must not
		// exceed the free slots left among the 8 in iArrLimiter.
		while (iLevelParams2 > 0)
		{
			// Picks one of the 8 ring slots, 0..7. A slot that is already used is retried without
			// counting it.
			limiterIndex = Math.abs((int)System.currentTimeMillis() + rand.nextInt())%8;
			
			if (iArrLimiter[limiterIndex] != -1)				// if already a limiter present at this location, generate a new random location
				continue;
			else
			{
				switch(iLimiterType0)
				{
					case LIMITER_ANY_COLOR :
						
						iArrLimiter[limiterIndex] = LIMITER_ANY_COLOR;
						break;
						
					case LIMITER_ANY_SYMBOL :
							
						iArrLimiter[limiterIndex] = LIMITER_ANY_SYMBOL;
						break;
					
					case LIMITER_SPECIFIC_COLOR :
						
						// The chained steps turn 0..3 into 3..6, the LIMITER_*_COLOR values. 0
						// gives 3 (blue) and 3 gives 6 (yellow).
						iRandNumber = Math.abs((int)System.currentTimeMillis() + rand.nextInt())%4;
						
						iRandNumber += 2;					// correction of value for range 2-5
						
						iRandNumber = iRandNumber + 1;  	// shift into LIMITER_BLUE_COLOR..LIMITER_YELLOW_COLOR
							
						iArrLimiter[limiterIndex] =  iRandNumber;
						
						break;
						
					case LIMITER_SPECIFIC_SYMBOL :
						
						// The chained steps turn 0..3 into 7..10, the LIMITER_*_SYMBOL values. 0
						// gives 7 (swirl) and 3 gives 10 (romantwo).
						iRandNumber = Math.abs((int)System.currentTimeMillis() + rand.nextInt())%4;
						
						iRandNumber += 6;					// correction of value for range 6 - 9
						
						iRandNumber = iRandNumber + 1;		// shift into LIMITER_SWIRL_SYMBOL..LIMITER_ROMANTWO_SYMBOL
						
						iArrLimiter[limiterIndex] = iRandNumber;
						
						break;
				}
				
				System.out.println("limiterIndex : "+limiterIndex+" iLimiterType :"+iLimiterType0);
				
				// The count drops only after a free slot has been filled.
				iLevelParams2--;	
			}

		}
		
		rand = null;
	}
	
//	////////////////////////////////////////////////////////////////////////////////////////////////
//***************************************** STATE SELECT LEVEL **************************************
	
	Image imgMapBG;
	Image imgMapCircleSelection;
	Image imgMapStarSelection;
	Image imgMapGreen;
	Image imgMapStar;
	Image imgMapHome;
	
	public static int iMapCurrentSelection;
	
	public SynAnimSprite animChar;
	
	public void loadStateSelectLevel() {
		++loadingState;
		
		imgMapBG = SynImage.createImage("/mapbg.png");
		imgMapCircleSelection = SynImage.createImage("/map_selection.png");
		imgMapStarSelection = SynImage.createImage("/map_starselection.png");
		imgMapGreen = SynImage.createImage("/map_green.png");
		imgMapStar = SynImage.createImage("/map_star.png");
		imgMapHome = SynImage.createImage("/map_house.png");
		
		// The furthest reachable level is capped at 5, and the cursor starts on it.
		if (iOverallGameLevel > 5)
			iOverallGameLevel = 5;
		
		iMapCurrentSelection = iOverallGameLevel;
	}
	
	public void unloadStateSelectLevel() {
		loadingState = -1;
		
		imgMapBG = null;
		imgMapCircleSelection = null;
		imgMapStarSelection = null;
		imgMapGreen = null;
		imgMapStar = null;
		imgMapHome = null;
		
		isRingActive = false;
	}
	
	public void updateStateSelectLevel() {
		if (loadingState == -1)
			loadStateSelectLevel();
		
		if(cGame.wasKeyPressed(8)) {
			;
		}
		
		if(cGame.wasKeyPressed(4)) {
			;
		}
		
		if(cGame.wasKeyPressed(1) || cGame.wasKeyPressed(1024) || cGame.wasKeyPressed(2)) {
			;
		}
		else if(cGame.wasKeyPressed(4096)) {
			;
		}

		if(cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || cGame.wasKeyPressed(32)) {
			// these map slots open the character intro before play
			if(iMapCurrentSelection == 3 || iMapCurrentSelection == 11 || iMapCurrentSelection == 13
					|| iMapCurrentSelection == 23 || iMapCurrentSelection == 35 || iMapCurrentSelection == 45)
				_gameState = 3;
			else
				_gameState = 4;
			
			cRings.isIntro = true;
			
			if(iMapCurrentSelection == 1 || iMapCurrentSelection == 3)
				isShowObjective = true;
			
			if(iMapCurrentSelection == 1 || iMapCurrentSelection == 2)
				this.GenerateSolvedRing();
					
			// prepareGameData runs before loadLevel. loadLevel then resets dealCounter and places
			// limiters on top of that data.
			this.prepareGameData();
			// The chosen slot becomes the current level. loadLevel takes it zero-based.
			iOverallGameLevel = iMapCurrentSelection;
			this.loadLevel(iOverallGameLevel-1);
			
			// Unload comes last. It sets loadingState to -1 so the next state loads its own
			// resources.
			unloadStateSelectLevel();
		}
		else if (cGame.wasKeyPressed(64)) {
			// The state is saved in both fields before switching to 13, so the menu can return
			// here.
			currentGameState = _gameState;
			_prevState = _gameState;

			_gameState = 13;
			unloadStateTileSelection();
		}
	}
	
	public void paintStateSelectLevel(Graphics g) {
		// Nothing is drawn until the load step has created the map images.
		if (loadingState == -1)
			return;
		
		// Anchor 20 is Graphics.TOP | Graphics.LEFT, so x and y give the top-left corner.
		g.drawImage(imgMapBG, 0, 0, 20);
		
		// Every slot up to the furthest level reached gets a marker. Slots 9, 21, 33 and 43 show a
		// star instead of the green marker.
		for(int i=0;i<iOverallGameLevel;i++) {
			if(i>= 0 && i <= 8)
				g.drawImage(imgMapGreen, Define.MAP_LOCATION[i][0], Define.MAP_LOCATION[i][1], 20);
			else if(i == 9 || i == 21 || i == 33 || i == 43)
				g.drawImage(imgMapStar, Define.MAP_LOCATION[i][0], Define.MAP_LOCATION[i][1], 20);
			else if (i>= 10 && i <= 20)
				g.drawImage(imgMapGreen, Define.MAP_LOCATION[i][0], Define.MAP_LOCATION[i][1], 20);
			else if (i>= 22 && i <= 32)
				g.drawImage(imgMapGreen, Define.MAP_LOCATION[i][0], Define.MAP_LOCATION[i][1], 20);
			else if (i>= 34 && i <= 42)
				g.drawImage(imgMapGreen, Define.MAP_LOCATION[i][0], Define.MAP_LOCATION[i][1], 20);
		}
			
			
		// Selections are 1-based while MAP_LOCATION is 0-based, hence the -1. Star slots and the
		// home slot 45 use their own highlight.
		if(iMapCurrentSelection == 10 || iMapCurrentSelection == 22 || iMapCurrentSelection == 34 || iMapCurrentSelection == 44)
			g.drawImage(imgMapStarSelection, Define.MAP_LOCATION[iMapCurrentSelection-1][0], Define.MAP_LOCATION[iMapCurrentSelection-1][1], 20);
		else if(iMapCurrentSelection == 45)
			g.drawImage(imgMapHome, Define.MAP_LOCATION[iMapCurrentSelection-1][0], Define.MAP_LOCATION[iMapCurrentSelection-1][1], 20);
		else
			g.drawImage(imgMapCircleSelection, Define.MAP_LOCATION[iMapCurrentSelection-1][0], Define.MAP_LOCATION[iMapCurrentSelection-1][1], 20);
		
		
		cGame.smallFontB.drawString(g, "PRESS 5", 120, 310, 3);
		
		cGame.paintSoftKeys(g, "Select", "IGM");
	}
	
//	////////////////////////////////////////////////////////////////////////////////////////////////
//********************************************* STATE CHAR INTRO ************************************
	
	public int tickX 		= 0;
	public int tickY 		= 0;
	
	public int frmCounter 	= 0;
	public int imgCounter	= 2;
	
	Image imgMenuBG;
	Image imgUIPatch;
	Image imgIntro;
	
	String Str_Game_Intro;
	public static int[] Str_Hero_Loc;
	
	public boolean isAnimIntroPlaying = true;
	
	int tempClipWidth;
	int tempClipHeight;
	
	public void loadStateCharIntro() {
		++loadingState;
						
		imgMenuBG = SynImage.createImage("/menubg.png");
		
		imgIntro = SynImage.createImage("/intro1.png");
		
		UTILITY.openBinFile("/STR_ID.bin");
		// String 36 of STR_ID.bin holds the intro text that is typed out after the slides.
		Str_Game_Intro = UTILITY.getString(36);
		System.out.println("Str_Game_Intro :"+Str_Game_Intro);
		
		UTILITY.closeBinFile();
		isAnimIntroPlaying = true;
		frmCounter = 0;
		imgCounter = 2;
		
		tickX = 0;
		
		// This must run after animChar is loaded in the constructor. Rectangle 7 gives where the
		// intro text is placed.
		Str_Hero_Loc = animChar.getCollisionRect(7);
	}
	
	public void unloadStateCharIntro() {
		loadingState = -1;
		
		imgMenuBG = null;
		imgIntro = null;
	}
	
	public void updateStateCharIntro() {
		if(loadingState == -1)
			loadStateCharIntro();
		
		frmCounter++;
		if(!isAnimIntroPlaying) {
			// Since % 1 is always zero, the text reveals one more character every frame. tickX is
			// capped at the string length, so it never runs past the end.
			if(frmCounter%1 == 0) {
				tickX ++;
				if(tickX > Str_Game_Intro.length())
					tickX = Str_Game_Intro.length();
				frmCounter = 0;
			}
		}
		else {
			
			// A new slide is loaded at frames 50, 100, 150, 200 and 250. That makes five swaps,
			// intro2 through intro6, after intro1 from the load step.
			if(frmCounter%50 == 0 && frmCounter < 300) {
				// The old image is dropped before the next one is created, so both are not held at
				// once.
				imgIntro = null;
				imgIntro = SynImage.createImage("/intro"+imgCounter+".png");
				imgCounter++;
			}
			
			// The slides end at frame 350. frmCounter restarts from zero for the text phase.
			if(frmCounter >= 350) {
				frmCounter = 0;
				isAnimIntroPlaying = false;
			}
		}
		if(cGame.wasKeyPressed(8)) {
			;
		}
		
		if(cGame.wasKeyPressed(4)) {
			;
		}
		
		if(cGame.wasKeyPressed(16) 
				|| cGame.wasKeyPressed(32) 
				|| cGame.wasKeyPressed(2048)) {
			
			// The first press only skips the slides. A second press leaves for state 2 and frees
			// the intro images.
			if(isAnimIntroPlaying) {
				isAnimIntroPlaying = false;
			}
			else {
				_gameState = 2;
				unloadStateCharIntro();
			}
		}
		
	}
	
}
