/*
 * Runs a ring tile puzzle as a state machine: updateGame and paintGame dispatch on _gameState to
 * per-screen load, update, paint and unload methods, and a loadingState of -1 makes a screen load
 * its resources on its next update. Static arrays hold the board: sixteen ring halves (two per
 * tile), four tray pairs, eight joint limiters, mismatch flags and joker flags, each half coded
 * colour times ten plus symbol, or -1 when empty. A round runs from tile selection through placing
 * and a match check to end round or game over. Progress persists in SynRMS records 1 to 15.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class cRings
{
	/**
	 * True while the cursor is on the ring rather than on the tray. Key handlers, cursor drawing
	 * and the transform tools all branch on it, and tile placing keeps it true for the whole
	 * placement until reset or the in-game menu.
	 */
	public static boolean isRingActive	= false;
	/**
	 * Set when a level is chosen on the map. Tile selection then plays animation 0 of the ring
	 * background once, paints only that animation meanwhile, and clears the flag when
	 * updateAnimOnce reports the end.
	 */
	public static boolean isIntro 		= false;
	
	/**
	 * Set for map slots 1 and 3. While it holds, tile selection paints an objective page over the
	 * board and ignores every key except the left soft key, which turns the pages and finally
	 * clears it.
	 */
	public static boolean isShowObjective = false;
	
	
	/**
	 * State the in-game menu returns to on its right soft key. Each path into the menu stores the
	 * current state here and in _prevState together, so Back and Resume land on the same screen.
	 */
	public static int currentGameState;
	

	public static int iCurrentLevel = 1;
	public static int iCurrentSubLevel = 1;
	
	public static int iCurrentLevelScore;
	
	
	public static int iMoveToIndex 		= -1;
	
	/**
	 * Values stored in iArrValidTiles. The checks and painters write and compare the literals 0
	 * and 1 directly, so these two must keep exactly these values.
	 */
	public static final int VALID_TILE = 0;
	public static final int INVALID_TILE = 1;
	
	/**
	 * Colour is the tens digit of a tile code, 1 to 4. The painters map colour 1 to effect frame
	 * 2, colour 2 to frame 1, colour 3 to frame 0 and colour 4 to frame 3.
	 */
	public static final int TILE_COLOR_BLUE = 1;
	public static final int TILE_COLOR_GREEN = 2;
	public static final int TILE_COLOR_RED = 3;
	public static final int TILE_COLOR_YELLOW = 4;
	
	/**
	 * Symbol is the units digit of a tile code, 1 to 4, so a code of 34 is colour 3 with the
	 * romantwo symbol and 21 is colour 2 with the swirl.
	 */
	public static final int TILE_SYMBOL_SWIRL = 1;
	public static final int TILE_SYMBOL_DIAMOND = 2;
	public static final int TILE_SYMBOL_GRILL = 3;
	public static final int TILE_SYMBOL_ROMANTWO = 4;
	
	
	/**
	 * Reset to true by prepareGameData at the start of each round.
	 */
	public static boolean isValidTile = true;
	
	
	/**
	 * Built when the match check loads on a complete ring. Animation 0 plays after a valid ring
	 * and animation 1 after a cast confirmed on an invalid one; unloadStateTileMatchChk drops it
	 * again.
	 */
	public SynAnimSprite animCastComplete;
	
	/**
	 * Square cursor drawn over one half while a colour or symbol transform tool is being aimed.
	 */
	Image imgSelectSquare;
	
	Image imgTypeDiamond;
	Image imgTypeGril;
	Image imgTypeRomantwo;
	
	/**
	 * Any-colour and any-symbol limiters have separate left- and right-facing art for the side
	 * joints, while the specific colour and symbol limiters share a single _V image for both
	 * sides.
	 */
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
	/**
	 * Backdrop for the synergy badge under the ring; one of the four colour images below is drawn
	 * on top of it according to the level band.
	 */
	Image imgSynergyBG;
	
	/**
	 * Badge colour by level: 3 to 10 blue, 11 to 22 green, 23 to 34 red, 35 to 44 yellow. Levels
	 * 1, 2 and from 45 up draw only the backdrop.
	 */
	Image imgSynergyBlue;
	Image imgSynergyGreen;
	Image imgSynergyYellow;
	Image imgSynergyRed;
	
	/**
	 * Sixteen solution codes built by GenerateSolvedRing for levels 1 and 2. prepareGameData
	 * copies them into the ring and tray and then sets this to null, so it must be regenerated
	 * before every prepareGameData call at those levels.
	 */
	public static int[] iArrSolvedRing;
	
	
	/**
	 * Limiters on the board: the sum of the level's first four parameters, lowered by one for each
	 * RemoveLimiter. The bonus screen refuses the limiter bomb when it is below 1, so the count
	 * must stay in step with iArrLimiter.
	 */
	public static int iLimiterCount = 0;
	
	/**
	 * True while a tile already on the ring is being carried to another slot. Its first half is at
	 * iMoveFromIndex, and every board painter skips that pair at its origin while the flag holds.
	 */
	public static boolean isMoveTo = false;
	
	/**
	 * Opened and closed around each read or write rather than held open between them.
	 */
	public static SynRMS rms;

	public static int iLimiterType;
	/**
	 * Limiter categories as counted in the level file, parameter i giving the count of category
	 * i+1. Categories 1 and 2 are stored in iArrLimiter as they are; categories 3 and 4 are
	 * replaced by a concrete colour or symbol value from the lists below.
	 */
	public static final int LIMITER_ANY_COLOR = 1;
	public static final int LIMITER_ANY_SYMBOL = 2;
	public static final int LIMITER_SPECIFIC_COLOR = 3;
	public static final int LIMITER_SPECIFIC_SYMBOL = 4;
	
	/**
	 * Stored colour limiter values. Subtracting 2 gives the tile colour digit each one requires,
	 * so 3 (blue) checks colour 1 and 6 (yellow) checks colour 4.
	 */
	public static final int LIMITER_BLUE_COLOR = 3;
	public static final int LIMITER_GREEN_COLOR = 4;
	public static final int LIMITER_RED_COLOR = 5;
	public static final int LIMITER_YELLOW_COLOR = 6;
	
	/**
	 * Stored symbol limiter values. Subtracting 6 gives the required symbol digit, so 7 checks
	 * swirl (1) and 10 checks romantwo (4).
	 */
	public static final int LIMITER_SWIRL_SYMBOL = 7;
	public static final int LIMITER_DIAMOND_SYMBOL = 8;
	public static final int LIMITER_GRILL_SYMBOL = 9;
	public static final int LIMITER_ROMANTWO_SYMBOL = 10;
	
	/**
	 * Six integers read by loadLevel for the current level; the first four are limiter counts by
	 * category and decide how many limiters of each kind generateLimiter places.
	 */
	public int[] iLevelParams;
	
	
	/**
	 * Opens the in-game menu from any other state. Storing the state in both _prevState and
	 * currentGameState lets Resume and Back both return to it, and resetting loadingState makes
	 * the menu load its images on its next update.
	 */
	public void pauseGame(){
		// Guard: pausing while already in the menu would overwrite the saved state with the menu
		// itself and leave nothing to resume to.
		if (_gameState != GAME_STATE.IGM) {
			_prevState = _gameState;
			currentGameState = _gameState;
			loadingState = -1;			// reset loading state
			_gameState = GAME_STATE.IGM;
			cGame.isFromIGM = true;
		}
	} 
	
	/**
	 * Allocates the board arrays, loads every image and sprite the board screens share, then
	 * either restores saved progress or starts a fresh save, and leaves the game in IDLE so the
	 * first update picks the opening screen.
	 */
	public cRings()
	{
		// set initial game state
		
		loadingState = -1;
		
		// Sizes follow the ring layout: eight limiters (one per joint between tiles), sixteen ring
		// halves (eight tiles of two halves), eight tray halves (four pairs), sixteen validity
		// flags and thirteen bonus tool counters indexed by the BONUS_ constants.
		iArrLimiter		= new int[8];
		iArrRingTiles	= new int[16];
		iArrAvailTiles	= new int[8];
		iArrValidTiles	= new int[16];
		iArrBonusTool	= new int[13];
		
		isRingTileJokers = new boolean[8];
		isAvailTileJoker = new boolean[4];
		
		// One loop of sixteen fills arrays of different lengths by guarding the index. Only the
		// first four tray entries are set to -1 here; prepareGameData overwrites all eight before
		// any play.
		for(int i=0;i<16;i++){
			if(i<8){
				iArrLimiter[i] = -1;
				isRingTileJokers[i] = false;
			}
			if(i<4){
				isAvailTileJoker[i] = false;
				iArrAvailTiles[i] = -1;
			}
			// All thirteen tools, the extra deal included, start with a stock of 2; a resumed game
			// replaces these counts from the save just below.
			if(i < 13)
				iArrBonusTool[i] = 2; // setting initial limit to 2 nos for each bonus item.
			
			iArrRingTiles[i] = -1;
			iArrValidTiles[i] = VALID_TILE;
		}
		
		imgBG = SynImage.createImage("/ingamebg.png");
		
		imgUIPatch = SynImage.createImage("/uipach.png");
		
		// Each SynAnimSprite pairs an image strip with a binary frame file, and loadSprite is
		// called right after each construction, before any frame is painted or rect read.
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
		// Rect 0 of the character sprite is the panel behind the character; like the other rects
		// it is used as x, y, width and height. It is read once here and reused by the intro,
		// level intro, game-over and win screens.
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
		
		// The store is opened and closed once at construction; every later read or write opens and
		// closes it again.
		rms = new SynRMS();
		rms.openRecordStore();
		rms.closeRecordStore();
		
		// A resumed game restores level, score and tool counts from records 1 to 15. A new game
		// starts at level 1 with score 0 and writes those values, with the default tool counts,
		// over whatever was saved.
		if(cGame.isResume){
			ReadFromRms();
			cGame.isResume = false;
		}
		else {
			iOverallGameLevel = 1;
			iOverallGameScore = 0;
			
			WriteToRMS();
		}
		
		// IDLE's update picks the first real screen: the character intro for level 1, the level
		// map otherwise.
		_gameState = GAME_STATE.IDLE;
	}
	
	// reads the 6 params of the given level from STRLVL_ID.bin into iLevelParams and places its limiters
	public void loadLevel(int level)
	{
		try
		{	
			UTILITY.openBinFile("/STRLVL_ID.bin");
			// The level file holds six strings per level, so index 0 reads strings 0 to 5 and
			// index 2 reads strings 12 to 17; callers pass iOverallGameLevel minus one.
			int index = level * 6;				// to get the starting index of the current level info
			
			// Counts restart for each level: the limiter count is rebuilt below from the
			// parameters, and the number of extra deals used goes back to zero.
			iLimiterCount = 0;
			dealCounter = 0;
			
			System.out.println("offset = "+index);		// prints the offset of the level under consideration
		
			iLevelParams = new int[6];
			
			for (int i=0; i<iLevelParams.length; i++)
			{
				// A string that does not parse throws out of the loop into the catch, which only
				// prints it, so any parameters after it stay zero and their limiters are not
				// placed.
				iLevelParams[i] = Integer.parseInt(UTILITY.getString(index+i));
				
				System.out.println(" iLevelParams["+i+"] :"+iLevelParams[i]);
				
				// the first 4 params are the limiter counts per limiter type
				if (iLevelParams[i] != 0 && i<4)
				{
					iLimiterCount += iLevelParams[i];
					// Parameter index 0 to 3 maps to category 1 to 4. A level whose first four
					// strings are 1, 0, 2, 0 places one category-1 limiter and two specific-colour
					// limiters, and iLimiterCount ends at 3.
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
	
	// places iCount limiters of type iType at random free slots of iArrLimiter
	public static void generateLimiter(int iCount, int iType)
	{
		
		int limiterIndex;
		Random rand = new Random();
		int iRandNumber;
		
		// Draws random joints until iCount of them are filled. Occupied joints are simply redrawn
		// without counting, so the total placed across calls for one board must stay at most eight
		// or this loop cannot finish.
		while (iCount > 0)
		{
			// The clock plus a random int, made non-negative and taken modulo 8, picks a joint
			// from 0 to 7.
			limiterIndex = Math.abs((int)System.currentTimeMillis() + rand.nextInt())%8;
			
			if (iArrLimiter[limiterIndex] != -1)				// if already a limiter present at this location, generate a new random location
				continue;
			else
			{
				switch(iType)
				{
					case LIMITER_ANY_COLOR :
						
						iArrLimiter[limiterIndex] = LIMITER_ANY_COLOR;
						break;
						
					case LIMITER_ANY_SYMBOL :
							
						iArrLimiter[limiterIndex] = LIMITER_ANY_SYMBOL;
						break;
					
					case LIMITER_SPECIFIC_COLOR :
						
						iRandNumber = Math.abs((int)System.currentTimeMillis() + rand.nextInt())%4;
						
						iRandNumber += 2;					// correction of value for range 2-5
						
						iRandNumber = iRandNumber + 1;  	// shift into LIMITER_BLUE_COLOR..LIMITER_YELLOW_COLOR
							
						// For example a draw of 2 becomes 2 + 2 + 1 = 5, the red colour limiter;
						// draws 0 to 3 give the four colour limiters 3 to 6.
						iArrLimiter[limiterIndex] =  iRandNumber;
						
						break;
						
					case LIMITER_SPECIFIC_SYMBOL :
						
						iRandNumber = Math.abs((int)System.currentTimeMillis() + rand.nextInt())%4;
						
						iRandNumber += 6;					// correction of value for range 6 - 9
						
						iRandNumber = iRandNumber + 1;		// shift into LIMITER_SWIRL_SYMBOL..LIMITER_ROMANTWO_SYMBOL
						
						// For example a draw of 1 becomes 1 + 6 + 1 = 8, the diamond symbol
						// limiter; draws 0 to 3 give the four symbol limiters 7 to 10.
						iArrLimiter[limiterIndex] = iRandNumber;
						
						break;
				}
				
				System.out.println("limiterIndex : "+limiterIndex+" iLimiterType :"+iType);
				
				// Only a successful placement lowers the count; redraws on occupied joints leave
				// it unchanged.
				iCount--;	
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
	
	/**
	 * Map slot being shown, counted from 1. Define.MAP_LOCATION is indexed by slot minus one, so
	 * slot 1 uses entry 0.
	 */
	public static int iMapCurrentSelection;
	
	/**
	 * Character sprite whose collision rects give the screens their boxes: 0 the character panel,
	 * 1 to 3 and 8 speaker boxes, 5 the win and lose text, 6 the level-complete patch, 7 the hero
	 * box and 9 the intro caption.
	 */
	public SynAnimSprite animChar;
	
	/**
	 * Raises loadingState from -1 to 0, loads the map art and puts the selection on the highest
	 * reached level, clamped to 5.
	 */
	public void loadStateSelectLevel() {
		++loadingState;
		
		imgMapBG = SynImage.createImage("/mapbg.png");
		imgMapCircleSelection = SynImage.createImage("/map_selection.png");
		imgMapStarSelection = SynImage.createImage("/map_starselection.png");
		imgMapGreen = SynImage.createImage("/map_green.png");
		imgMapStar = SynImage.createImage("/map_star.png");
		imgMapHome = SynImage.createImage("/map_house.png");
		
		// Progress above 5 is shown as slot 5; the end-round screen sends a player past level 5 to
		// the splash banner and resets the level to 5.
		if (iOverallGameLevel > 5)
			iOverallGameLevel = 5;
		
		iMapCurrentSelection = iOverallGameLevel;
	}
	
	/**
	 * Frees the map art and returns the cursor focus to the tray for the coming round.
	 */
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
	
	/**
	 * The arrow key checks have empty bodies, so the selection cannot move: fire always plays the
	 * slot chosen at load, which is the highest reached level.
	 */
	public void updateStateSelectLevel() {
		if (loadingState == -1)
			loadStateSelectLevel();
		
		if(cGame.wasKeyPressed(KEY.DOWN)) {
			;
		}
		
		if(cGame.wasKeyPressed(KEY.UP)) {
			;
		}
		
		if(cGame.wasKeyPressed(KEY.LEFT) || cGame.wasKeyPressed(KEY.KEY_4) || cGame.wasKeyPressed(KEY.RIGHT)) {
			;
		}
		else if(cGame.wasKeyPressed(KEY.KEY_6)) {
			;
		}

		// Select starts the chosen level. The order of the calls below matters: the solution is
		// generated before prepareGameData copies it, and prepareGameData clears the limiters
		// before loadLevel places new ones.
		if(cGame.wasKeyPressed(KEY.FIRE) || cGame.wasKeyPressed(KEY.KEY_5) || cGame.wasKeyPressed(KEY.SOFTL)) {
			// these map slots open the character intro before play
			if(iMapCurrentSelection == 3 || iMapCurrentSelection == 11 || iMapCurrentSelection == 13
					|| iMapCurrentSelection == 23 || iMapCurrentSelection == 35 || iMapCurrentSelection == 45)
				_gameState = GAME_STATE.LEVEL_INTRO;
			else
				_gameState = GAME_STATE.TILE_SELECTION;
			
			// Both routes play the ring intro animation once tile selection is reached, including
			// after the level intro.
			cRings.isIntro = true;
			
			// Map slots 1 and 3 also show objective pages before the first move.
			if(iMapCurrentSelection == 1 || iMapCurrentSelection == 3)
				isShowObjective = true;
			
			// Only the first two levels start from a prebuilt solution; GenerateSolvedRing must
			// run before prepareGameData copies from it, because prepareGameData drops the array
			// afterwards.
			if(iMapCurrentSelection == 1 || iMapCurrentSelection == 2)
				this.GenerateSolvedRing();
					
			// prepareGameData reads iOverallGameLevel, which is only assigned just after; the
			// result is the same because the selection starts equal to that level and the arrow
			// keys never change it.
			this.prepareGameData();
			iOverallGameLevel = iMapCurrentSelection;
			// loadLevel takes a zero-based index, so map slot 1 reads the first six strings of the
			// level file and slot 3 reads strings 12 to 17.
			this.loadLevel(iOverallGameLevel-1);
			
			unloadStateSelectLevel();
		}
		else if (cGame.wasKeyPressed(KEY.SOFTR)) {
			// The right soft key opens the in-game menu from the map; the unload below resets
			// loadingState, so the menu loads on its next update.
			currentGameState = _gameState;
			_prevState = _gameState;

			_gameState = GAME_STATE.IGM;
			unloadStateSelectLevel();
		}
	}
	
	/**
	 * Draws nothing until the load has run, since the map images are only created on the first
	 * update.
	 */
	public void paintStateSelectLevel(Graphics g) {
		if (loadingState == -1)
			return;
		
		// Anchor 20 is TOP | LEFT in MIDP Graphics, so the background's corner sits at the origin.
		g.drawImage(imgMapBG, 0, 0, 20);
		
		// Every level already reached gets a marker: star art at indices 9, 21, 33 and 43 and
		// green art for the listed ranges around them; indices from 44 upward draw nothing.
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
			
			
		// The cursor art depends on the slot: a star cursor on 10, 22, 34 and 44, the house on 45
		// and a circle elsewhere, always drawn at the slot's map location minus one.
		if(iMapCurrentSelection == 10 || iMapCurrentSelection == 22 || iMapCurrentSelection == 34 || iMapCurrentSelection == 44)
			g.drawImage(imgMapStarSelection, Define.MAP_LOCATION[iMapCurrentSelection-1][0], Define.MAP_LOCATION[iMapCurrentSelection-1][1], 20);
		else if(iMapCurrentSelection == 45)
			g.drawImage(imgMapHome, Define.MAP_LOCATION[iMapCurrentSelection-1][0], Define.MAP_LOCATION[iMapCurrentSelection-1][1], 20);
		else
			g.drawImage(imgMapCircleSelection, Define.MAP_LOCATION[iMapCurrentSelection-1][0], Define.MAP_LOCATION[iMapCurrentSelection-1][1], 20);
		
		
		// Anchor 3 is HCENTER | VCENTER, centring the hint on x 120 near the bottom edge.
		cGame.smallFontB.drawString(g, "PRESS 5", 120, 310, 3);
		
		cGame.paintSoftKeys(g, "Select", "IGM");
	}
	
//	////////////////////////////////////////////////////////////////////////////////////////////////
//********************************************* STATE CHAR INTRO ************************************
	
	public int tickX 		= 0;
	public int tickY 		= 0;
	
	/**
	 * Frame count driving the slideshow; during text reveal it is reset on every update.
	 */
	public int frmCounter 	= 0;
	/**
	 * Number of the next intro picture to load; it starts at 2 because the load already created
	 * picture 1, and the captions are chosen from it.
	 */
	public int imgCounter	= 2;
	
	Image imgMenuBG;
	Image imgUIPatch;
	Image imgIntro;
	
	/**
	 * Intro narration, string 36 of the string file, revealed one character per update once the
	 * slideshow ends.
	 */
	String Str_Game_Intro;
	public static int[] Str_Hero_Loc;
	
	/**
	 * True while the picture slideshow runs, false once the narration is being typed out on the
	 * menu background.
	 */
	public boolean isAnimIntroPlaying = true;
	
	int tempClipWidth;
	int tempClipHeight;
	
	/**
	 * Loads the menu background, the first intro picture and the narration, then resets the
	 * slideshow counters and the hero text box; update and paint rely on all of these.
	 */
	public void loadStateCharIntro() {
		++loadingState;
						
		imgMenuBG = SynImage.createImage("/menubg.png");
		
		imgIntro = SynImage.createImage("/intro1.png");
		
		UTILITY.openBinFile("/STR_ID.bin");
		Str_Game_Intro = UTILITY.getString(36);
		System.out.println("Str_Game_Intro :"+Str_Game_Intro);
		
		UTILITY.closeBinFile();
		isAnimIntroPlaying = true;
		frmCounter = 0;
		imgCounter = 2;
		
		tickX = 0;
		
		// The hero text box comes from collision rect 7 of the character sprite.
		Str_Hero_Loc = animChar.getCollisionRect(7);
	}
	
	/**
	 * Frees both images; the narration string and counters stay as they are.
	 */
	public void unloadStateCharIntro() {
		loadingState = -1;
		
		imgMenuBG = null;
		imgIntro = null;
	}
	
	/**
	 * Runs the slideshow first and the narration second; the fire, left soft and 5 keys skip the
	 * slideshow or leave for the map.
	 */
	public void updateStateCharIntro() {
		if(loadingState == -1)
			loadStateCharIntro();
		
		frmCounter++;
		if(!isAnimIntroPlaying) {
			// Any integer modulo 1 is 0, so tickX grows by one on every update: one character per
			// frame.
			if(frmCounter%1 == 0) {
				tickX ++;
				// The cap keeps tickX a valid count for Paint_Anim_Text_Left_Right, which reads
				// exactly that many characters.
				if(tickX > Str_Game_Intro.length())
					tickX = Str_Game_Intro.length();
				frmCounter = 0;
			}
		}
		else {
			
			// Every 50th frame before 300 loads the next picture: frames 50, 100, 150, 200 and 250
			// load pictures 2 to 6 and leave imgCounter at 7.
			if(frmCounter%50 == 0 && frmCounter < 300) {
				// The old picture's reference is released before the next one is created.
				imgIntro = null;
				imgIntro = SynImage.createImage("/intro"+imgCounter+".png");
				imgCounter++;
			}
			
			// At frame 350 the slideshow ends and the narration starts from an empty line.
			if(frmCounter >= 350) {
				frmCounter = 0;
				isAnimIntroPlaying = false;
			}
		}
		if(cGame.wasKeyPressed(KEY.DOWN)) {
			;
		}
		
		if(cGame.wasKeyPressed(KEY.UP)) {
			;
		}
		
		// The first press skips the rest of the slideshow; a press during the narration moves on
		// to the level map and frees the intro images.
		if(cGame.wasKeyPressed(KEY.FIRE) 
				|| cGame.wasKeyPressed(KEY.SOFTL) 
				|| cGame.wasKeyPressed(KEY.KEY_5)) {
			
			if(isAnimIntroPlaying) {
				isAnimIntroPlaying = false;
			}
			else {
				_gameState = GAME_STATE.SELECT_LEVEL;
				unloadStateCharIntro();
			}
		}
		
	}


    /**
     * Running total: +2500 for each synergy joint, +10000 for a won level other than 5, and -2500
     * for each bonus tool used, floored at 0. It is saved with the level in record 2.
     */
    public static int iOverallGameScore = 0; // score


    /**
     * Set from checkValidEndGame when the end-round screen loads; false sends play to game over.
     */
    public static boolean isUserWin = false; // user win the game
    /**
     * Marks that the round has reached its end: set when the match check loads on a complete ring
     * or the tray runs dry, and gating the end-round fire key and the confirmation dialog.
     */
    public static boolean isEndGame = false; // blow up

    // random generator
    static Random  rand = new Random();


    // char /features
    public static int Patch_CharUI_Loc[];


    /**
     * Set when the eighth tile is placed. It sends finished bonus uses to the match check instead
     * of tile selection, and RemoveTile clears it.
     */
    public static boolean isRingComplete = false;

    /**
     * Set once any joker is created; the update methods then keep the joker halo animations 4 and
     * 5 looping.
     */
    public static boolean isJokerEnable = false;

    /**
     * Villain line for the level intro and win screens, chosen per level from the string file.
     */
    public String strVillainDialogue;

    /**
     * Paints the slideshow picture with a caption box, or, once the narration starts, the menu
     * background, the character panel and the typed narration.
     */
    public void paintStateCharIntro( Graphics g )
    {

        // Returns until the load has created the images and the text box.
        if ( loadingState == -1 )
            return;

        int[ ] chatloc;


        if ( isAnimIntroPlaying )
        {
            UTILITY.paintBlackBG( g );

            // paint border
            g.drawImage( imgIntro, 0, 20, 20 );

            // paint diag box

            chatloc = animChar.getCollisionRect( 9 );
            // Rect 9 gives the caption box; its y plus half its height centres the text
            // vertically, and its width and height bound the wrapping.
            animChar.paintFrame( g, 9, 0, 0 );

            // The caption follows the picture counter: up to 2 the first text, 3 and 4 the second,
            // 5 the third, 6 onward the fourth. With a new picture every 50 frames the captions
            // last about 50, 100, 50 and the remaining frames.
            if ( imgCounter <= 2 )
            {
                cGame.smallFontB.drawStringWrap( g, "ANNUAL MEET OF THE : FELLOWSHIP OF ADEPT AND TALENTED EXORCISTS ( F. A. T. E. ) .....", 120, chatloc[ 1 ] + ( chatloc[ 3 ] >> 1 ),
                    3, chatloc[ 2 ], chatloc[ 3 ] );

            }
            else if ( imgCounter <= 4 )
            {
                cGame.smallFontB.drawStringWrap( g, "THE YOUNG MR. BRIGHTSIDE IS THE NEWEST ADDITION AND THE MEMBERS DISCUSS HIS INITIATION.....", 120, chatloc[ 1 ] + ( chatloc[ 3 ] >> 1 ),
                    3, chatloc[ 2 ], chatloc[ 3 ] );

            }
            else if ( imgCounter <= 5 )
            {
                cGame.smallFontB.drawStringWrap( g, "THEY DECIDE THAT MR. BRIGHTSIDE HAS TO BREACH THE EVIL GATHERING AT CHILLINGHAM MANOR.....", 120, chatloc[ 1 ] + ( chatloc[ 3 ] >> 1 ),
                    3, chatloc[ 2 ], chatloc[ 3 ] );
            }
            else
            {
                cGame.smallFontB.drawStringWrap( g, "UNDETERRED AND DETERMINED TO PROVE HIS PROWESS, MR. BRIGHTSIDE LEAVES FOR CHILLINGHAM MANOR.....", 120, chatloc[ 1 ] + ( chatloc[ 3 ] >> 1 ),
                    3, chatloc[ 2 ], chatloc[ 3 ] );
            }

            chatloc = null;

        }
        else
        {
            // menu bg
            g.drawImage( imgMenuBG, 0, 0, 20 );

            // box to place char
            paintTransBG( g, imgUIPatch, Patch_CharUI_Loc[0], Patch_CharUI_Loc[1],  Patch_CharUI_Loc[2], Patch_CharUI_Loc[3] );

            // paint char
            animChar.paintFrame( g, 7, 0, 0 );

            // diag <- chatter

            Paint_Anim_Text_Left_Right( g, Str_Game_Intro, Str_Hero_Loc[0], Str_Hero_Loc[1], Str_Hero_Loc[2], Str_Hero_Loc[3] );

        }
        // paint softkey
        cGame.paintSoftKeys( g, "Select", "" );

    }

    String temp = "";

    /**
     * Hero line for the final level's intro and the win screens.
     */
    public String strCharDialogue;
    public String strLimiterInfo1;
    public String strLimiterInfo2;
    public String strLimiter1;
    public String strLimiter2;
    /**
     * Text box of the speaking villain, a collision rect of the character sprite chosen per level.
     */
    public static int[] Str_Enemy_Loc;

    /**
     * Draws the first tickX characters of str wrapped and centred in the given box; tickX must not
     * exceed str.length(). With "HELLO" and tickX 3 it draws "HEL", and with tickX 0 it draws an
     * empty string.
     */
    public void Paint_Anim_Text_Left_Right( Graphics g, String str, int x, int y, int width, int height )
    {
        // The prefix is rebuilt one character at a time on every paint, so a longer reveal costs
        // more work each frame.
        String  temp = "";

        // reveal the first tickX characters
        for ( int i = 0; i < tickX; i++ )
        {
            temp += str.charAt( i );
        }
        // Centre of the box is x plus half the width and y plus half the height; anchor 3 centres
        // the wrapped block on that point.
        cGame.smallFontB.drawStringWrap( g, temp, x + ( width >> 1 ), y + ( height >> 1 ), 3, width, height );
        temp = null;

    }

    /**
     * Which panel the level intro shows: the synergy picture, the limiter rules or, with both
     * false, the villain or hero dialogue.
     */
    public static boolean isSynergyShow = false;
    public static boolean isShowLimiterInfo = false;

    public Image   imgLimiterInfo;

    /**
     * Synergy explanation picture for the level's colour band, centred on the screen by
     * paintStateLevelIntro.
     */
    public Image   imgSynergy;

    public String strSynergyDesc,strSynergy;

    /**
     * Sets up the intro for the special levels 3, 11, 13, 23, 35 and 45, loading their lines,
     * pictures and speaker boxes.
     */
    public void loadStateLevelIntro()
    {
        loadingState++;

        // Only level 45 turns this back on below, so the other levels open with the villain
        // speaking or a picture panel.
        isHeroTurn = false;

        // load text
        UTILITY.openBinFile("/STR_ID.bin");
        strSynergyDesc      = UTILITY.getString(48);
        strSynergy          = UTILITY.getString(51);

        // Level 3 opens on the blue synergy picture; 11, 23 and 35 open on villain dialogue with
        // the green, red or yellow synergy picture kept for the next key; 13 opens on the
        // specific-limiter rules; 45 opens with the hero speaking before the villain.
        switch( iOverallGameLevel )
        {
            case 3:
                isSynergyShow   = true;
                isShowLimiterInfo = false;

                imgSynergy = SynImage.createImage( "/s_info_blue.png" );
                imgLimiterInfo  = SynImage.createImage("/limiter_info_any.png");
                break;
            case 11:
                // The villain boxes come from rects 3, 2 and 1 for levels 11, 23 and 35, matching
                // the frames paintStateLevelIntro draws for them.
                strVillainDialogue = UTILITY.getString(37);
                imgSynergy      = SynImage.createImage( "/s_info_green.png" );
                Str_Enemy_Loc = animChar.getCollisionRect( 3 );
                break;
            case 13:
                isShowLimiterInfo   = true;
                imgLimiterInfo      = SynImage.createImage("/limiter_info_specific.png");
                break;
            case 23:
                strVillainDialogue = UTILITY.getString(38);
                imgSynergy      = SynImage.createImage( "/s_info_red.png" );
                Str_Enemy_Loc = animChar.getCollisionRect( 2 );
                break;
            case 35:
                strVillainDialogue = UTILITY.getString(39);
                imgSynergy      = SynImage.createImage( "/s_info_yellow.png" );
                Str_Enemy_Loc = animChar.getCollisionRect( 1 );
                break;
            case 45:
                isHeroTurn          = true;
                strCharDialogue  = UTILITY.getString(53);
                strVillainDialogue     = UTILITY.getString(52);

                isSynergyShow = false;
                break;
        }
        UTILITY.closeBinFile();

        // In the final level both speakers use fixed rects: 7 for the hero and 8 for the villain.
        if ( isHeroTurn )
        {
            Str_Hero_Loc    = animChar.getCollisionRect( 7 );
            Str_Enemy_Loc   = animChar.getCollisionRect( 8 );
        }

        // Typing restarts from the first character of whichever line is shown first.
        frmCounter  = 0;
        tickX       = 0;

    }

    /**
     * Frees the panel pictures; the dialogue strings stay loaded.
     */
    public void unloadStateLevelIntro()
    {
        loadingState = -1;
        imgSynergy      = null;
        imgLimiterInfo  = null;

    }

    // boolean to indicate hero turn
    public boolean isHeroTurn  = false;

    /**
     * Types out the dialogue and steps through the intro panels on fire or 5, then hands over to
     * tile selection.
     */
    public void updateStateLevelIntro()
    {

        if ( loadingState == -1 )
        {
                loadStateLevelIntro();
        }

        frmCounter++;

        // update tickX to pace the naration
        if ( frmCounter % 1 == 0 )
        {
            // Levels 3 and 13 show only pictures, so no line is typed for them.
            if ( iOverallGameLevel != 3 && iOverallGameLevel != 13 )
            {
                // tickX grows by one per update and is capped by the length of whichever line is
                // being shown, hero or villain.
                tickX++;


                if ( isHeroTurn )
                {
                    if ( tickX > strCharDialogue.length() )
                    {
                        tickX = strCharDialogue.length();
                    }
                }
                else
                {
                    if ( tickX > strVillainDialogue.length() )
                    {
                        tickX = strVillainDialogue.length();
                    }
                }

                frmCounter = 0;
            }
        }

        // check key pressed

        if ( cGame.wasKeyPressed( KEY.SOFTL ) )
        {

        }
        if ( cGame.wasKeyPressed( KEY.DOWN ) )
        {

        }
        if ( cGame.wasKeyPressed( KEY.UP ) )
        {

        }

        if ( cGame.wasKeyPressed( KEY.FIRE ) || cGame.wasKeyPressed( KEY.KEY_5 ) )
        {
            // check if synergy is showing
            if ( isSynergyShow == false && iOverallGameLevel != 45 && isShowLimiterInfo == false )
            {
                // Dialogue gives way to the synergy picture. For level 11 the first press shows
                // the green picture and the second starts play.
                isSynergyShow = true;

            }
            else if ( ( iOverallGameLevel == 3 || iOverallGameLevel == 13 ) && isSynergyShow == true )
            {
                // Level 3 opens on the synergy picture, so its first press shows the limiter rules
                // and its second starts play; level 13 opens on the limiter rules and its first
                // press starts play.
                isSynergyShow       = false;
                isShowLimiterInfo   = true;
            }
            else
            {

                // Every other level leaves for tile selection here, clearing both panel flags so
                // the next intro starts clean.
                if ( iOverallGameLevel != 45 )
                {
                    _gameState          = GAME_STATE.TILE_SELECTION;
                    isSynergyShow       = false;
                    isShowLimiterInfo   = false;

                    unloadStateLevelIntro();
                }
                else if ( isHeroTurn == false )
                {
                    // Level 45 leaves only after the villain has spoken.
                    _gameState          = GAME_STATE.TILE_SELECTION;
                    isSynergyShow       = false;
                    isShowLimiterInfo   = false;

                    unloadStateLevelIntro();
                }
                else
                {
                    // In level 45 the first press passes the turn from hero to villain and
                    // restarts the typing from the first character.
                    isHeroTurn  = false;
                    frmCounter  = 0;
                    tickX       = 0;
                }


            }
        }
    }

    /**
     * Paints the board background and the character panel, then either the speaker with the typed
     * line or one of the two info pictures.
     */
    public void paintStateLevelIntro( Graphics g )
    {

        if ( loadingState == -1 )
        {
            return;
        }

        // and synergy bg
        g.drawImage( imgBG, 0, 0, 20 );

        paintTransBG( g, imgUIPatch, Patch_CharUI_Loc[0], Patch_CharUI_Loc[1], Patch_CharUI_Loc[2], Patch_CharUI_Loc[3] );

        if ( !isSynergyShow && ( iOverallGameLevel == 11 || iOverallGameLevel == 23 || iOverallGameLevel == 35 || iOverallGameLevel == 45 ) )
        {
            // get char state
            if ( iOverallGameLevel == 11 )
            {
                // Villain frames 3, 2 and 1 belong to levels 11, 23 and 35, matching the rects
                // their text boxes come from.
                animChar.paintFrame( g, 3, 0, 0 );
            }
            else if ( iOverallGameLevel == 23 )
            {
                animChar.paintFrame( g, 2, 0, 0 );
            }
            else if ( iOverallGameLevel == 35 )
            {
                animChar.paintFrame( g, 1, 0, 0 );
            }
            else if ( iOverallGameLevel == 45 )
            {			
                // In level 45 the frame follows the turn: 7 while the hero speaks, 8 while the
                // villain speaks.
                if ( isHeroTurn )
                {
                    animChar.paintFrame( g, 7, 0, 0 );
                }		
                else
                {
                    animChar.paintFrame( g, 8, 0, 0 );
                }		

            }

            // and text
            if ( isHeroTurn )
            {
                Paint_Anim_Text_Left_Right( g, strCharDialogue, Str_Hero_Loc[0], Str_Hero_Loc[1], Str_Hero_Loc[2], Str_Hero_Loc[3] );
           
            }
            else
            {
                Paint_Anim_Text_Left_Right( g, strVillainDialogue, Str_Enemy_Loc[0], Str_Enemy_Loc[1], Str_Enemy_Loc[2], Str_Enemy_Loc[3] );
            }
        }
        else if ( isSynergyShow && !isShowLimiterInfo )
        {
            // Both info pictures are centred on the screen point 120, 160 with anchor 3.
            g.drawImage( imgSynergy, 120, 160, 3 );

        }
        else if ( isShowLimiterInfo )
        {
            g.drawImage( imgLimiterInfo, 120, 160, 3 );
        }

        // key 5 to continue.. 
        cGame.smallFontY.drawString( g, "PRESS 5", 120, 310, 3 );


    }

    // synergy
    public static int TileCountRED         = 0;
    /**
     * Tallies of each colour across all sixteen ring halves, rebuilt from zero by ScanForPool and
     * only printed.
     */
    public static int TileCountGREEN       = 0;
    public static int TileCountBLUE        = 0;
    public static int TileCountYELLOW      = 0;

    /**
     * Tallies of each symbol across the ring halves, rebuilt along with the colour tallies.
     */
    public static int TileCountSWIRL       = 0;
    public static int TileCountDIAMOND     = 0;
    public static int TileCountGRILL       = 0;
    public static int TileCountROMANTWO    = 0;


    public static int AddExtraDeal=0;                                   //declare bonus variables
    public static int AddJoker = 0;
    public static int AddBomb = 0;
    public static boolean isDoubleTriplesHarmony = false;
    public static boolean isQuadruplesHarmony = false;
    public static boolean isSynergy = false;

    /**
     * Number of joints touching at least one synergy half; each one awards a random tool and 2500
     * points.
     */
    public static int iSynergyCount = 0;
    /**
     * Tool indices 0 to 7 awarded for synergy, one entry per counted joint, painted on the
     * end-round screen as bonus frame 14 plus the index.
     */
    public static int SynergyToolsToShow[]; // tools to show

    /**
     * One flag per ring half, set when the half has both the colour and the symbol that make up
     * the current level band's synergy.
     */
    public static boolean SynergyTileLocation[];

    /**
     * Counts synergy on the finished ring. The band decides the pair: levels 3 to 10 need a blue
     * diamond (12), 11 to 22 green romantwo (24), 23 to 34 red swirl (31), 35 to 44 yellow grill
     * (43). Each joint where either half carries that code counts once, and each count adds a
     * random tool 0 to 7 and 2500 points.
     */
    public static void ScanForPool()                                    //just a quick scan to help me check
    {

        // A fresh array on each call, so flags from an earlier scan never carry over.
        SynergyTileLocation = new boolean[16];

        AddExtraDeal = 0;
        AddJoker = 0;
        AddBomb = 0;

        isQuadruplesHarmony = false;
        isDoubleTriplesHarmony = false;

        isSynergy = false;
        iSynergyCount = 0;

        TileCountBLUE       =   0;
        TileCountGREEN      =   0;
        TileCountRED        =   0;
        TileCountYELLOW     =   0;

        TileCountSWIRL      =   0;
        TileCountDIAMOND    =   0;
        TileCountGRILL      =   0;
        TileCountROMANTWO   =   0;

        // Empty halves hold -1; in Java -1 / 10 is 0 and -1 % 10 is -1, so they match no colour or
        // symbol case.
        for (int i = 0; i < 16; i++)
        {
            SynergyTileLocation[i] = false;

            // The colour pass only raises isSynergy for this half's symbol check; the reset at the
            // bottom of the loop keeps it from leaking into the next half.
            switch ( iArrRingTiles[i] / 10 )
            {
                case 1: // blue
                    if ( iOverallGameLevel>=3 && iOverallGameLevel<=10 )
                    {
                        isSynergy = true;
                    }

                    TileCountBLUE++;
                    break;

                case 2: // green
                    if ( iOverallGameLevel>=11 && iOverallGameLevel<=22 )
                    {
                        isSynergy = true;
                    }

                    TileCountGREEN++;
                    break;

                case 3: // red
                    if ( iOverallGameLevel>=23 && iOverallGameLevel<=34 )
                    {
                        isSynergy = true;
                    }

                    TileCountRED++;

                    break;

                case 4: // yellow
                    if ( iOverallGameLevel>=35 && iOverallGameLevel<=44 )
                    {
                        isSynergy = true;
                    }
                    TileCountYELLOW++;
                break;

                default:
                    break;

            }
            // A half is flagged only when the colour pass above matched the band, so at level 5 a
            // code of 12 is flagged while 13 or 22 are not.
            switch ( iArrRingTiles[i] % 10 )
            {
                case 1: // swirl
                    if ( iOverallGameLevel>=23 && iOverallGameLevel<=34 && isSynergy )
                    {
                        SynergyTileLocation[i] = true;
                    }
                    TileCountSWIRL++;

                    break;

                case 2: // diamond
                    if ( iOverallGameLevel>=3 && iOverallGameLevel<=10 && isSynergy )
                    {
                        SynergyTileLocation[i] = true;
                    }
                    TileCountDIAMOND++;

                    break;

                case 3: // grill
                    if ( iOverallGameLevel>=35 && iOverallGameLevel<=44 && isSynergy )
                    {
                        SynergyTileLocation[i] = true;
                    }
                    TileCountGRILL++;
                    break;

                case 4: // romantwo
                    if ( iOverallGameLevel>=11 && iOverallGameLevel<=22 && isSynergy )
                    {
                        SynergyTileLocation[i] = true;
                    }
                    TileCountROMANTWO++;

                    break;

                default:
                    break;
            }
            // reset
            isSynergy = false;
         
        }// loop thru all 16 tiles

        System.out.println("TileCountBLUE : " + TileCountBLUE);
        System.out.println("TileCountGREEN : " + TileCountGREEN);
        System.out.println("TileCountRED : " + TileCountRED);
        System.out.println("TileCountYELLOW : " + TileCountYELLOW);

        System.out.println("TileCountSWIRL : " + TileCountSWIRL);
        System.out.println("TileCountDIAMOND : " + TileCountDIAMOND);
        System.out.println("TileCountGRILL : " + TileCountGRILL);
        System.out.println("TileCountROMANTWO : " + TileCountROMANTWO);

        // check for synergy
        for ( int i=0; i<16; i++ )
        {
            // Odd i from 1 to 13 pairs half i, the back of one tile, with half i+1, the front of
            // the next; i = 15 pairs with half 0 to close the circle, giving at most eight joints.
            // Flags on both halves 1 and 2 still count once.
            if ( i % 2 == 1 && i != 15 )
            {
                if (  SynergyTileLocation[i] || SynergyTileLocation[i+1]   )
                {
                    // tile pos is match synergy condition
                    iSynergyCount ++;
                }
            }
            else if ( i == 15 && ( SynergyTileLocation[15] || SynergyTileLocation[0] ) )
            {
                iSynergyCount ++;
            }
        }

        if ( iSynergyCount > 0 )
        {
            isSynergy = true;

            System.out.println("Synergy.... count : " + iSynergyCount );

            // random give bonus tools
            SynergyToolsToShow = new int[iSynergyCount];
            for ( int i=0; i<iSynergyCount; i++ )
            {
                // A random transform tool from 0 to 7; the same tool may be drawn for several
                // joints.
                int random = Math.abs( (int)System.currentTimeMillis() + rand.nextInt() ) % 8;

                iArrBonusTool[random]++;
                SynergyToolsToShow[i] = random;
                // Each synergy joint is worth 2500 points on top of the level bonus.
                iOverallGameScore += 2500;

            }

        }

    }

    /**
     * First half of the tile last checked by checkValidTiles (tile times two); the placement flash
     * reads the flags at this index and the next one.
     */
    public static int iTileChecked = -1;

    /**
     * Recomputes both joints of ring tile iTile (0 to 7). The joint before it is halves 2t-1 and
     * 2t (15 and 0 for tile 0), the joint after it halves 2t+1 and 2t+2 (15 and 0 for tile 7).
     * Each joint's two flags are set together, 0 for a match and 1 for a mismatch; for tile 3 the
     * halves are 5, 6 and 7, 8.
     */
    public void checkValidTiles( int iTile )
    {
        // prev and next valid
        iTileChecked = iTile * 2;

        // The previous-joint test applies the limiter iArrLimiter[iTile], the one between this
        // tile and the tile before it.
        if ( CheckValidPrevTile( iTile ) )
        {
            iArrValidTiles[ iTile * 2 ] = 0;

            if ( iTile == 0 )
            {
                iArrValidTiles[ 15 ] = 0;
            }
            else
            {
                iArrValidTiles[ iTile * 2 - 1 ] = 0;
            }
            System.out.println("====prev valid");
        }
        else
        {

            iArrValidTiles[ iTile * 2 ] = 1;

            if ( iTile == 0 )
            {
                iArrValidTiles[ 15 ] = 1;
            }
            else
            {
                iArrValidTiles[ iTile * 2 - 1 ] = 1;
            }
            System.out.println("====prev invalid");
        }
        // The next-joint test applies the limiter of the following joint, iArrLimiter[iTile+1],
        // wrapping to 0 for tile 7.
        if ( CheckValidNextTile( iTile ) )
        {
            iArrValidTiles[ iTile * 2 + 1 ] = 0;

            if ( iTile == 7 )
            {
                iArrValidTiles[ 0 ] = 0;
            }
            else
            {
                iArrValidTiles[ iTile * 2 + 2 ] = 0;
            }

            System.out.println("====next valid");
        }
        else
        {
            iArrValidTiles[ iTile * 2 + 1 ] = 1;

            if ( iTile == 7 )
            {
                iArrValidTiles[ 0 ] = 1;
            }
            else
            {
                iArrValidTiles[ iTile * 2 + 2 ] = 1;
            }

            System.out.println("====next invalid");
        }

        System.out.println("============= checkValidTiles");

    }

    /**
     * Resets the board for a new round: a new random tray, an empty ring, no limiters or jokers
     * and every joint valid. For levels 1 and 2 it lays most of the solved ring onto the ring and
     * deals the rest into the tray, so iArrSolvedRing must be set for those levels.
     */
    public static void prepareGameData()
    {
        // reset everything...
        System.out.println( "prepare data called..." );

        // The -1 tray values written here are overwritten by the next loop, so in effect this loop
        // clears the four tray joker flags.
        for ( int i=0; i<4; i++ )
        {
            isAvailTileJoker[i] = false;
            iArrAvailTiles[i] = -1;
        }

        for ( int i=0; i<8; i++ )
        {
            // A colour 1 to 4, then a symbol 1 to 4 added below, so each tray half gets a code
            // from 11 to 44 with no zero digit.
            int iT = Math.abs( (int)System.currentTimeMillis() + rand.nextInt() ) % 4;

            iT++;

            iArrAvailTiles[i] = iT * 10;

            iT = Math.abs( (int)System.currentTimeMillis() + rand.nextInt() ) % 4;
            iT++;

            iArrAvailTiles[i] += iT;
            System.out.println("iArrAvailTiles["+i+"] : " + iArrAvailTiles[i]);
        }

        int iAvailIndex = 0;

        // copy solved ring to pool + ring

        for ( int i=0; i<16; i++ )
        {
            // Limiters are cleared here and placed again by loadLevel, which must therefore run
            // after this call.
            if ( i < 8 )
            {
                iArrLimiter[i] = -1;
                isRingTileJokers[i] = false;
            }
            iArrRingTiles[i] = -1;

            // Level 1 keeps halves 0 to 13 (seven tiles) of the solution on the ring and level 2
            // keeps halves 0 to 11 (six tiles).
            if ( ( iOverallGameLevel == 1 && i < 14 ) || ( iOverallGameLevel == 2 && i < 12 ) )
            {
                iArrRingTiles[i] = iArrSolvedRing[i];

            }

            // The remaining halves go to the tray in order: level 1 puts halves 14 and 15 into
            // tray pair 0, and level 2 puts halves 12 to 15 into pairs 0 and 1, so the first tray
            // pairs complete the ring.
            if ( ( iOverallGameLevel == 1 && i >= 14 ) || ( iOverallGameLevel == 2 && i >= 12 ) )
            {
                iArrAvailTiles[iAvailIndex] = iArrSolvedRing[i];

                System.out.println("temp iArrAvailTiles["+iAvailIndex+"] : " + iArrAvailTiles[iAvailIndex]);

                iAvailIndex++;
            }

            // Every joint starts valid; a flag changes only when checkValidTiles runs on a tile
            // next to it.
            iArrValidTiles[i] = 0;
        }

        // reset all..
        isUserWin = false;
        isEndGame = false;

        iTilesInRing = 0;
        // The tile count must match the tiles copied above, because placing the eighth tile is
        // what marks the ring complete.
        if ( iOverallGameLevel == 1 )
        {
            iTilesInRing = 7;
        }
        else if ( iOverallGameLevel == 2 )
        {
            iTilesInRing = 6;
        }

        isValidTile = true;
        isMoveTo = false;

        isRingComplete = false;
        isJokerEnable = false;


        // clear solution ring
        iArrSolvedRing = null;

    }

    /**
     * Every joint of the result matches by symbol, which the plain match rule in
     * CheckValidPrevTile and CheckValidNextTile accepts.
     */
    public void GenerateSolvedRing()
    {

        // random ring of 16 tiles (colour * 10 + symbol); each even slot takes
        // the symbol of the slot before it, and the last slot takes the symbol of the first

        iArrSolvedRing = new int[16];

        for ( int i=0; i<16; i++ )
        {

            // First draw: a colour from 1 to 4 for the half being built.
            int iT = Math.abs( (int)System.currentTimeMillis() + rand.nextInt() ) % 4;
            iT++;

            // gen tile
            int iGenTile = iT * 10;

            // Second draw: a symbol from 1 to 4; even halves use this value as their colour
            // instead and take their symbol from the half before.
            iT = Math.abs( (int)System.currentTimeMillis() + rand.nextInt() ) % 4;
            iT++;

            // Half 15 is built without a symbol here because it takes the symbol of half 0 below.
            if ( i != 15 )
            {
                iGenTile += iT;
            }

            if ( i == 0 )
            {
                // start
                iArrSolvedRing[i] = iGenTile;

            }
            else if ( i%2 == 0 )
            {
                // even
                iArrSolvedRing[i] = iT * 10;
                // Example: if half 1 is 23 and the second draw is 4, half 2 becomes 40 + 3 = 43,
                // so tiles 0 and 1 meet on the grill symbol.
                iArrSolvedRing[i] += iArrSolvedRing[i-1] % 10;
            }
            else if ( i == 15 )
            {
                iArrSolvedRing[i] = iGenTile;
                // Half 15 gets half 0's symbol, so the joint that closes the circle matches as
                // well.
                iArrSolvedRing[i]+= iArrSolvedRing[0] % 10;
            }
            else
            {
                // Odd halves other than 15 keep both random digits; they are the backs of tiles
                // and are matched by the following even half.
                iArrSolvedRing[i] = iGenTile;
            }

        }

    }

    /**
     * Discards tray pair dealCounter, advances dealCounter and points the cursor at the next pair,
     * then refreshes every pair that still holds a tile. dealCounter must be below 4 on entry,
     * since pair 3 already uses tray halves 6 and 7.
     */
    public void deal()
    {
        iArrAvailTiles[dealCounter*2] = -1;
        iArrAvailTiles[dealCounter*2+1] = -1;
        isAvailTileJoker[dealCounter] = false;

        dealCounter ++;

        // ref new tile when 1st slot is emptied
        iCurrAvailTile = dealCounter;

        // Only pairs still holding a tile are refilled; the discarded pair stays empty, so after
        // four deals every pair is empty.
        for ( int iP = 0; iP < 4; iP++ )
        {
            // if next card is available
            if ( iArrAvailTiles[iP*2] != -1 )
            { // move next card
                NextTile( iP );
            }

        }

    }

    /**
     * Replaces both halves of tray pair iSlot (0 to 3) with fresh random codes 11 to 44; placing a
     * tile calls this, so the used pair is refilled at once.
     */
    public static void NextTile( int iSlot )
    {

        int iT = Math.abs( (int)System.currentTimeMillis() + rand.nextInt() ) % 4;
        iT++;
        iArrAvailTiles[iSlot*2] = iT * 10;

        iT = Math.abs( (int)System.currentTimeMillis() + rand.nextInt() ) % 4;
        iT++;
        iArrAvailTiles[iSlot*2] += iT;

        iT = Math.abs( (int)System.currentTimeMillis() + rand.nextInt() ) % 4;
        iT++;
        iArrAvailTiles[iSlot*2+1] = iT * 10;

        iT = Math.abs( (int)System.currentTimeMillis() + rand.nextInt() ) % 4;
        iT++;
        iArrAvailTiles[iSlot*2+1] += iT;

    }


	// a tile value holds the color in its tens digit and the symbol in its units digit; -1 is blank
	public static boolean CheckValidPrevTile(int currTile)
	{
		// Judges the joint between the previous tile's back half and this tile's front half using
		// the limiter iArrLimiter[currTile]; limiter k always sits between tile k-1 and tile k.
		int ringCurrTile;
		int ringPrevTile;
		int prevTile;
		int tempCurrTile;
		System.out.println(">>>>>>>>>> CheckValidPrevTile <<<<<<<<<<");
	    
		// Tile 0's previous tile is 7, so the joint wraps round the ring.
		prevTile=currTile-1;
		if (prevTile  == -1)
	        prevTile = 7;
	    
	    
        // Tile c's front half is 2c and the previous back half is 2c-1, with 15 for tile 0; for
        // tile 3 these are halves 6 and 5.
        ringCurrTile	= currTile*2;
        ringPrevTile 	= ringCurrTile-1;
        
        if(ringPrevTile == -1)
          	 ringPrevTile = 15;
	    
        System.out.println("prevTile----" +prevTile +"currTile :-----" +currTile);
	    //if both tiles are jokers then directly return true
	    System.out.println("isRingTileJokers["+ prevTile +"] : "+ isRingTileJokers[prevTile]);
	    System.out.println("isRingTileJokers[" +currTile +"] : "+ isRingTileJokers[currTile]);
	    System.out.println("iArrLimiter["+ currTile +"] :" +iArrLimiter[currTile]);
	    // Two jokers always match, whatever limiter sits between them.
	    if(isRingTileJokers[prevTile] && isRingTileJokers[currTile])
	    {
	        return true;
	    }
	    //a joker beside an any-color, any-symbol or blank limiter needs no check
		if ((isRingTileJokers[prevTile] || isRingTileJokers[currTile]) 
				&& (iArrLimiter[currTile] == 1 
						|| iArrLimiter[currTile] == 2 
						|| iArrLimiter[currTile] == -1)) 
		{
		} 
		else 
		{
	        // Reached when neither tile is a joker, or when a joker meets a specific colour or
	        // symbol limiter, which it must still satisfy as below.
	        tempCurrTile = currTile;
	        
	        System.out.println("currTile :" +ringCurrTile +" - " +iArrRingTiles[ringCurrTile] +" prevTile : " +ringPrevTile +" - " +iArrRingTiles[ringPrevTile]);
	        
	        System.out.println("iArrRingTiles[currTile] % 10 : " +(iArrRingTiles[ringCurrTile]%10));
	        System.out.println("iArrRingTiles[prevTile] % 10 : " +(iArrRingTiles[ringPrevTile]%10));
	        
	        System.out.println("iArrRingTiles[currTile] / 10 : " +(iArrRingTiles[ringCurrTile]/10));
	        System.out.println("iArrRingTiles[prevTile] / 10 : " +(iArrRingTiles[ringPrevTile]/10));
	        
	        // A limiter adds its own test first; passing it still leads to the empty-half and
	        // plain match tests below unless a case returns true.
	        if (iArrLimiter[tempCurrTile] != -1) 
	        {
	            System.out.println("tempCurrTile : "+ tempCurrTile);
	            System.out.println("iArrLimiter[currTile/2] : "+ iArrLimiter[tempCurrTile]);
	            switch (iArrLimiter[tempCurrTile]) 
	            {
	            		// Case 1 requires both halves to have the same colour digit unless the
	            		// previous half is empty; 23 beside 41 fails, 23 beside 21 passes.
	            		case 1:
	            			System.out.println("~~~LIMITER_ANY_COLOR");
	            			if(iArrRingTiles[ringCurrTile]/10 != iArrRingTiles[ringPrevTile]/10 && iArrRingTiles[ringPrevTile] != -1) //-1 for blank
	            			{
	            				return false;
	            			}
	            			break;	
	            		// Case 2 requires the same symbol digit unless the previous half is empty;
	            		// 23 beside 43 passes, 23 beside 41 fails.
	            		case 2:
	            			System.out.println("~~~LIMITER_ANY_SYMBOL");
	            			if(iArrRingTiles[ringCurrTile]%10 != iArrRingTiles[ringPrevTile]%10 && iArrRingTiles[ringPrevTile] != -1)
	            			{
	            				return false;
	            			}
	            			break;

	            		// The blue limiter wants colour 1 on both halves. A current half of
	            		// another colour fails even beside an empty half, unless the current tile
	            		// is a joker and the previous half is blue.
	            		case 3:
	            			System.out.println("~~~LIMITER_BLUE_COLOR");
	            			if(iArrRingTiles[ringCurrTile]/10 != 1)
	            			{
	            				// isRingTileJokers holds one flag per tile, so the half index is
	            				// halved to find the tile.
	            				if((isRingTileJokers[ringCurrTile/2])	
	            						&& (iArrRingTiles[ringPrevTile]/10 == 1))
	            				{
	            					return true;
	            				}
	            				return false;
	            			}
	            			//primary tile
	            			if (iArrRingTiles[ringPrevTile] / 10 != 1) 
	            			{
	            				// The current half is blue here; a non-blue previous half passes
	            				// only if its tile is a joker, and an empty previous half is
	            				// allowed.
	            				if ((isRingTileJokers[ringPrevTile/2])	
	            						&& (iArrRingTiles[ringCurrTile]	/ 10 == 1)) 
	            				{
	            					return true;
	            				}
	            				if (iArrRingTiles[ringPrevTile] != -1) 
	            				{
	            					return false;
	            				}
	            			}
	            			break;
						// Same test for the green limiter on colour digit 2.
						case 4:
	            			System.out.println("~~~LIMITER_GREEN_COLOR");
		        			if(iArrRingTiles[ringCurrTile]/10 != 2)
		        			{
		        				if((isRingTileJokers[ringCurrTile/2])	
		        						&& (iArrRingTiles[ringPrevTile]/10 == 2))
		        				{
		        					return true;
		        				}
		        				return false;
		        			}
		        			//primary tile
		        			if (iArrRingTiles[ringPrevTile] / 10 != 2) 
		        			{
		        				if ((isRingTileJokers[ringPrevTile/2])	
		        						&& (iArrRingTiles[ringCurrTile]	/ 10 == 2)) 
		        				{
		        					return true;
		        				}
		        				if (iArrRingTiles[ringPrevTile] != -1) 
		        				{
		        					return false;
		        				}
		        			}
		        			break;
						// Same test for the red limiter on colour digit 3.
						case 5:
		            			System.out.println("~~~LIMITER_RED_COLOR");
			        			if(iArrRingTiles[ringCurrTile]/10 != 3)
			        			{
			        				if((isRingTileJokers[ringCurrTile/2])	
			        						&& (iArrRingTiles[ringPrevTile]/10 == 3))
			        				{
			        					return true;
			        				}
			        				return false;
			        			}
			        			//primary tile
			        			if (iArrRingTiles[ringPrevTile] / 10 != 3) 
			        			{
			        				if ((isRingTileJokers[ringPrevTile/2])	
			        						&& (iArrRingTiles[ringCurrTile]	/ 10 == 3)) 
			        				{
			        					return true;
			        				}
			        				if (iArrRingTiles[ringPrevTile] != -1) 
			        				{
			        					return false;
			        				}
			        			}
			        			break;
						// Same test for the yellow limiter on colour digit 4.
						case 6:
		            			System.out.println("~~~LIMITER_YELLOW_COLOR");
			        			if(iArrRingTiles[ringCurrTile]/10 != 4)
			        			{
			        				if((isRingTileJokers[ringCurrTile/2])	
			        						&& (iArrRingTiles[ringPrevTile]/10 == 4))
			        				{
			        					return true;
			        				}
			        				return false;
			        			}
			        			//primary tile
			        			if (iArrRingTiles[ringPrevTile] / 10 != 4) 
			        			{
			        				if ((isRingTileJokers[ringPrevTile/2])	
			        						&& (iArrRingTiles[ringCurrTile]	/ 10 == 4)) 
			        				{
			        					return true;
			        				}
			        				if (iArrRingTiles[ringPrevTile] != -1) 
			        				{
			        					return false;
			        				}
			        			}
							break;
						// The symbol limiters repeat the colour pattern on the units digit; this
						// one wants swirl (1) on both halves.
						case 7:
		            			System.out.println("~~~LIMITER_SWIRL_SYMBOL" + iArrRingTiles[ringPrevTile]);
			        			if(iArrRingTiles[ringCurrTile]%10 != 1)
			        			{
			        				if((isRingTileJokers[ringCurrTile/2])	
			        						&& (iArrRingTiles[ringPrevTile]%10 == 1))
			        				{
			        					return true;
			        				}
			        				return false;
			        			}
			        			//primary tile
			        			if (iArrRingTiles[ringPrevTile] % 10 != 1) 
			        			{
			        				if ((isRingTileJokers[ringPrevTile/2])	
			        						&& (iArrRingTiles[ringCurrTile]	% 10 == 1)) 
			        				{
			        					return true;
			        				}
			        				if (iArrRingTiles[ringPrevTile] != -1) 
			        				{
			        					return false;
			        				}
			        			}
							break;
						// Diamond limiter: symbol digit 2 on both halves, with the same joker and
						// empty-half exceptions.
						case 8:
		            			System.out.println("~~~LIMITER_DIAMOND_SYMBOL" + iArrRingTiles[ringPrevTile]);
			        			if(iArrRingTiles[ringCurrTile]%10 != 2)
			        			{
			        				if((isRingTileJokers[ringCurrTile/2])	
			        						&& (iArrRingTiles[ringPrevTile]%10 == 2))
			        				{
			        					return true;
			        				}
			        				return false;
			        			}
			        			//primary tile
			        			if (iArrRingTiles[ringPrevTile] % 10 != 2) 
			        			{
			        				if ((isRingTileJokers[ringPrevTile/2])	
			        						&& (iArrRingTiles[ringCurrTile]	% 10 == 2)) 
			        				{
			        					return true;
			        				}
			        				if (iArrRingTiles[ringPrevTile] != -1) 
			        				{
			        					return false;
			        				}
			        			}
							break;
						// Grill limiter: symbol digit 3 on both halves.
						case 9:
		            			System.out.println("~~~LIMITER_GRILL_SYMBOL" + iArrRingTiles[ringPrevTile]);
			        			if(iArrRingTiles[ringCurrTile]%10 != 3)
			        			{
			        				if((isRingTileJokers[ringCurrTile/2])
			        						&& (iArrRingTiles[ringPrevTile]%10 == 3))
			        				{
			        					return true;
			        				}
			        				return false;
			        			}
			        			//primary tile
			        			if (iArrRingTiles[ringPrevTile] % 10 != 3) 
			        			{
			        				if ((isRingTileJokers[ringPrevTile/2])	
			        						&& (iArrRingTiles[ringCurrTile]	% 10 == 3)) 
			        				{
			        					return true;
			        				}
			        				if (iArrRingTiles[ringPrevTile] != -1) 
			        				{
			        					return false;
			        				}
			        			}
							break;
						// Romantwo limiter: symbol digit 4 on both halves.
						case 10:
		            			System.out.println("~~~LIMITER_ROMANTWO_SYMBOL" + iArrRingTiles[ringPrevTile]);
			        			if(iArrRingTiles[ringCurrTile]%10 != 4)
			        			{
			        				if((isRingTileJokers[ringCurrTile/2])
			        						&& (iArrRingTiles[ringPrevTile]%10 == 4))
			        				{
			        					return true;
			        				}
			        				return false;
			        			}
			        			//primary tile
			        			if (iArrRingTiles[ringPrevTile] % 10 != 4) 
			        			{
			        				if ((isRingTileJokers[ringPrevTile/2])	
			        						&& (iArrRingTiles[ringCurrTile]	% 10 == 4)) 
			        				{
			        					return true;
			        				}
			        				if (iArrRingTiles[ringPrevTile] != -1) 
			        				{
			        					return false;
			        				}
			        			}
							break;
	            }
	        }
	        
	        // An empty previous half cannot mismatch.
	        if (iArrRingTiles[ringPrevTile] == -1) 
	        {
				return true;
			}
	
			// The plain rule: two halves match when they share either colour or symbol. 23 and 43
			// match on symbol 3, 23 and 21 on colour 2, and 23 and 41 fail.
			if (iArrRingTiles[ringCurrTile] % 10 != iArrRingTiles[ringPrevTile]	% 10
					&& iArrRingTiles[ringCurrTile]	/ 10 != iArrRingTiles[ringPrevTile]	/ 10) 
			{
				return false;
			}
	    }
	    // Also reached straight from the joker cases above, where no check was needed.
	    return true;
	}

	/**
	 * Judges the joint between this tile's back half and the next tile's front half, mirroring
	 * CheckValidPrevTile but with the limiter of the following joint.
	 */
	public static boolean CheckValidNextTile(int currTile) 
	{
	    
	    int ringCurrTile;
	    int ringNextTile;
	    int nextTile;
	    int tempCurrTile;
	    
	    System.out.println(">>>>>>>>>> CheckValidNextTile <<<<<<<<<<");
	    
	    // Tile 7's next tile is 0, so the last joint closes the circle.
	    nextTile=currTile+1;
	    if (nextTile  == 8)
	        nextTile = 0;
	     
	    System.out.println("isRingTileJokers["+ nextTile +"] : "+ isRingTileJokers[nextTile]);
	    System.out.println("isRingTileJokers[" +currTile +"] : "+ isRingTileJokers[currTile]);
	    System.out.println("iArrLimiter["+ currTile +"] :" +iArrLimiter[currTile]);
	    
	    // Jokers on both sides always match. The limiter tested in the shortcut below is
	    // iArrLimiter[nextTile], the same joint the limiter checks use.
	    if(isRingTileJokers[nextTile] && isRingTileJokers[currTile])
	    {
	        return true; 
	    }
	    //a joker beside an any-color, any-symbol or blank limiter needs no check
		if ((isRingTileJokers[nextTile] || isRingTileJokers[currTile]) 
				&& (iArrLimiter[nextTile] == 1 
						|| iArrLimiter[nextTile] == 2 
						|| iArrLimiter[nextTile] == -1)) 
		{
		}
		else 
		{
	        ringCurrTile	= currTile*2;
	        
	        // tempCurrTile becomes the next tile index, wrapping 7 to 0, and selects the limiter
	        // on this joint.
	        tempCurrTile	= currTile;
	        
	        tempCurrTile++;
	        
	        if(tempCurrTile == 8)
	        	tempCurrTile = 0;
	        
	        // The back half of tile c is 2c+1 and the next front half 2c+2, wrapping 16 to 0; tile
	        // 7 compares halves 15 and 0.
	        ringCurrTile++;
	        
	        ringNextTile 	= ringCurrTile+1;
	        
	        if(ringNextTile == 16)
	        	ringNextTile = 0;
	        
	        System.out.println("currTile : " +ringCurrTile +"-" +iArrRingTiles[ringCurrTile] +" nextTile : " +ringNextTile +" - " +iArrRingTiles[ringNextTile]);
	        
	        System.out.println("iArrRingTiles[currTile] % 10 : " +(iArrRingTiles[ringCurrTile]%10));
	        System.out.println("iArrRingTiles[nextTile] % 10 : " +(iArrRingTiles[ringNextTile]%10));
	                
	        System.out.println("iArrRingTiles[currTile] / 10 : " +(iArrRingTiles[ringCurrTile]/10));
	        System.out.println("iArrRingTiles[nextTile] / 10 : " +(iArrRingTiles[ringNextTile]/10));
	        // Limiter checks follow the same pattern as the previous-joint version, with the next
	        // half in place of the previous one.
	        if (iArrLimiter[tempCurrTile] != -1) 
	        {
	            System.out.println("tempCurrTile : "+ tempCurrTile);
	            System.out.println("Limiter iArrLimiter[tempCurrTile] : " +iArrLimiter[tempCurrTile]);
	            
	            switch (iArrLimiter[tempCurrTile]) 
	            {
	            		case 1:
	            			// Case 1 again needs equal colour digits unless the next half is
	            			// empty.
	            			if(iArrRingTiles[ringCurrTile]/10 != iArrRingTiles[ringNextTile]/10 && iArrRingTiles[ringNextTile] != -1)
	            			{
	            				return false;
	            			}
	            			break;
	            		case 2:
	            			if(iArrRingTiles[ringCurrTile]%10 != iArrRingTiles[ringNextTile]%10 && iArrRingTiles[ringNextTile] != -1)
	            			{
	            				return false;
	            			}
	            			break;
	            		// Colour and symbol limiters 3 to 10: both halves must carry the required
	            		// digit, a joker tile on either side may stand in for it when the other
	            		// side has it, and an empty next half is allowed only when the current
	            		// half already has it.
	            		case 3:
	            			System.out.println("~~~LIMITER_BLUE_COLOR");
	            			if(iArrRingTiles[ringCurrTile]/10 != 1)
	            			{
	            				if((isRingTileJokers[ringCurrTile/2])	
	            						&& (iArrRingTiles[ringNextTile]/10 == 1))
	            				{
	            					return true;
	            				}
	            				return false;
	            			}
	            			//primary tile
	            			if (iArrRingTiles[ringNextTile] / 10 != 1) 
	            			{
	            				if ((isRingTileJokers[ringNextTile/2])	
	            						&& (iArrRingTiles[ringCurrTile]	/ 10 == 1)) 
	            				{
	            					return true;
	            				}
	            				if (iArrRingTiles[ringNextTile] != -1) 
	            				{
	            					return false;
	            				}
	            			}
	            			break;	
	            		case 4:
	            			System.out.println("~~~LIMITER_GREEN_COLOR");
		        			if(iArrRingTiles[ringCurrTile]/10 != 2)
		        			{
		        				if((isRingTileJokers[ringCurrTile/2])	
		        						&& (iArrRingTiles[ringNextTile]/10 == 2))
		        				{
		        					return true;
		        				}
		        				return false;
		        			}
		        			//primary tile
		        			if (iArrRingTiles[ringNextTile] / 10 != 2) 
		        			{
		        				if ((isRingTileJokers[ringNextTile/2])	
		        						&& (iArrRingTiles[ringCurrTile]	/ 10 == 2)) 
		        				{
		        					return true;
		        				}
		        				if (iArrRingTiles[ringNextTile] != -1) 
		        				{
		        					return false;
		        				}
		        			}
		        			break;
	            		case 5:
	            			System.out.println("~~~LIMITER_RED_COLOR");
		        			if(iArrRingTiles[ringCurrTile]/10 != 3)
		        			{
		        				if((isRingTileJokers[ringCurrTile/2])	
		        						&& (iArrRingTiles[ringNextTile]/10 == 3))
		        				{
		        					return true;
		        				}
		        				return false;
		        			}
		        			//primary tile
		        			if (iArrRingTiles[ringNextTile] / 10 != 3) 
		        			{
		        				if ((isRingTileJokers[ringNextTile/2])	
		        						&& (iArrRingTiles[ringCurrTile]	/ 10 == 3)) 
		        				{
		        					return true;
		        				}
		        				if (iArrRingTiles[ringNextTile] != -1) 
		        				{
		        					return false;
		        				}
		        			}
		        			break;
	            		case 6:
	            			System.out.println("~~~LIMITER_YELLOW_COLOR");
		        			if(iArrRingTiles[ringCurrTile]/10 != 4)
		        			{
		        				if((isRingTileJokers[ringCurrTile/2])
		        						&& (iArrRingTiles[ringNextTile]/10 == 4))
		        				{
		        					return true;
		        				}
		        				return false;
		        			}
		        			//primary tile
		        			if (iArrRingTiles[ringNextTile] / 10 != 4) 
		        			{
		        				if ((isRingTileJokers[ringNextTile/2])	
		        						&& (iArrRingTiles[ringCurrTile]	/ 10 == 4)) 
		        				{
		        					return true;
		        				}
		        				if (iArrRingTiles[ringNextTile] != -1) 
		        				{
		        					return false;
		        				}
		        			}
		        			break;
	            		case 7:
	            			System.out.println("~~~LIMITER_SWIRL_SYMBOL" + iArrRingTiles[ringNextTile]);
		        			if(iArrRingTiles[ringCurrTile]%10 != 1)
		        			{
		        				if((isRingTileJokers[ringCurrTile /2])	
		        						&& (iArrRingTiles[ringNextTile]%10 == 1))
		        				{
		        					return true;
		        				}
		        				return false;
		        			}
		        			//primary tile
		        			if (iArrRingTiles[ringNextTile] % 10 != 1) 
		        			{
		        				if ((isRingTileJokers[ringNextTile/2])	
		        						&& (iArrRingTiles[ringCurrTile]	% 10 == 1)) 
		        				{
		        					return true;
		        				}
		        				if (iArrRingTiles[ringNextTile] != -1) 
		        				{
		        					return false;
		        				}
		        			}
		        			break;
	            		case 8:
	            			System.out.println("~~~LIMITER_DIAMOND_SYMBOL" + iArrRingTiles[ringNextTile]);
		        			if(iArrRingTiles[ringCurrTile]%10 != 2)
		        			{
		        				if((isRingTileJokers[ringCurrTile /2])	
		        						&& (iArrRingTiles[ringNextTile]%10 == 2))
		        				{
		        					return true;
		        				}
		        				return false;
		        			}
		        			//primary tile
		        			if (iArrRingTiles[ringNextTile] % 10 != 2) 
		        			{
		        				if ((isRingTileJokers[ringNextTile/2])	
		        						&& (iArrRingTiles[ringCurrTile]	% 10 == 2)) 
		        				{
		        					return true;
		        				}
		        				if (iArrRingTiles[ringNextTile] != -1) 
		        				{
		        					return false;
		        				}
		        			}
		        			break;
	            		case 9:
	            			System.out.println("~~~LIMITER_GRILL_SYMBOL" + iArrRingTiles[ringNextTile]);
		        			if(iArrRingTiles[ringCurrTile]%10 != 3)
		        			{
		        				if((isRingTileJokers[ringCurrTile /2])	
		        						&& (iArrRingTiles[ringNextTile]%10 == 3))
		        				{
		        					return true;
		        				}
		        				return false;
		        			}
		        			//primary tile
		        			if (iArrRingTiles[ringNextTile] % 10 != 3) 
		        			{
		        				if ((isRingTileJokers[ringNextTile/2])	
		        						&& (iArrRingTiles[ringCurrTile]	% 10 == 3)) 
		        				{
		        					return true;
		        				}
		        				if (iArrRingTiles[ringNextTile] != -1) 
		        				{
		        					return false;
		        				}
		        			}
		        			break;
	            		case 10:
	            			System.out.println("~~~LIMITER_ROMANTWO_SYMBOL" + iArrRingTiles[ringNextTile]);
		        			if(iArrRingTiles[ringCurrTile]%10 != 4)
		        			{
		        				if((isRingTileJokers[ringCurrTile/2])	
		        						&& (iArrRingTiles[ringNextTile]%10 == 4))
		        				{
		        					return true;
		        				}
		        				return false;
		        			}
		        			//primary tile
		        			if (iArrRingTiles[ringNextTile] % 10 != 4) 
		        			{
		        				if ((isRingTileJokers[ringNextTile/2])	
		        						&& (iArrRingTiles[ringCurrTile]	% 10 == 4)) 
		        				{
		        					return true;
		        				}
		        				if (iArrRingTiles[ringNextTile] != -1) 
		        				{
		        					return false;
		        				}
		        			}
		        			break;
	            }
	        }
	        // An empty next half cannot mismatch.
	        if (iArrRingTiles[ringNextTile] == -1) 
	        {
				return true;
			}
	
			System.out.println("No limiter check");
			// Plain rule: the halves must share a colour or a symbol, as in the previous-joint
			// check.
			if (iArrRingTiles[ringCurrTile] % 10 != iArrRingTiles[ringNextTile]	% 10
					&& iArrRingTiles[ringCurrTile]	/ 10 != iArrRingTiles[ringNextTile]	/ 10) 
			{
				return false;
			}
	    }
	    return true;
	}

	/**
	 * True only when all sixteen flags are 0. Flags start at 0 and change only for tiles that have
	 * been checked, so an untouched or partly built ring also passes.
	 */
	public static boolean checkValidEndGame() 
	{
		for(int i=0;i< 16;++i)
		{
			if(iArrValidTiles[i] != 0)
			{
				System.out.println("inside checkValidEndGame " +"- " +"INVALID TILE");
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Exchanges the two halves of one tile. With isMoveTo set, currTile is a ring half index and
	 * the carried tile (index / 2) is swapped on the ring; otherwise currTile is a tray pair and
	 * that pair is swapped. Calling it twice restores the tile, which the flip logic of tile
	 * placing relies on.
	 */
	public static void swapTile(int currTile)
	{
		int temp=0;
		
		int iTileIndex = 0;
		
		if(isMoveTo)
		{
			// Half index 6 or 7 both select ring tile 3, whose halves are 6 and 7.
			iTileIndex = currTile/2;
			
			System.out.println("iTileIndex inside flip tile : " +iTileIndex);
			
			temp = iArrRingTiles[iTileIndex*2];
			
			System.out.println("temp : " +temp + " iArrRingTiles[iTileIndex*2+1] : " +iArrRingTiles[iTileIndex*2+1]);
			
			iArrRingTiles[iTileIndex*2] = iArrRingTiles[iTileIndex*2+1];
			
			iArrRingTiles[iTileIndex*2+1] = temp;
		}
		else
		{
			temp = iArrAvailTiles[currTile*2];

			iArrAvailTiles[currTile*2] = iArrAvailTiles[currTile*2+1];

			iArrAvailTiles[currTile*2+1] = temp;
		}
		
		System.out.println("flip tile called...");

	}

	/**
	 * Guards the win award so score, level and tools are granted once per finished ring; it is
	 * armed when the end-round screen sees eight tiles and cleared right after the award.
	 */
	public static boolean isLevelIncrement = true;
	
	String Str_LevelComplete;
	
	/**
	 * Row of Define.LEVEL_END_INFO_LOC used by the next line of the end-round screen; the painter
	 * restarts it at 1 on every frame.
	 */
	static int tempBonusCount	=1;
	/**
	 * Extra tools awarded at milestone levels: -1 for none, otherwise 0 to 3 after remapping,
	 * painted as bonus frame 22 plus the value.
	 */
	public static int iBonuaToolsToAdd1 = 0;
	public static int iBonuaToolsToAdd2 = 0;

	/**
	 * Rect 6 of the character sprite, the box behind the level-complete text.
	 */
	public static int patchLevelComplete[];


    /**
     * True when the bonus panel closed because a tool was chosen rather than cancelled.
     */
    public static boolean isBonusSelected = false;
    /**
     * Bonus tool sprite, created by the end-round and bonus-selection loads and dropped by the
     * end-round and bonus-placing unloads.
     */
    public SynAnimSprite animBonusTool;
    
    /**
     * Decides the round and, for a win, applies the award once, saves progress and loads the
     * level-complete art. The outcome comes from the validity flags, not from how many tiles were
     * placed.
     */
    public void loadStateEndRound()
	{
       isUserWin = checkValidEndGame();
       
       cGame.imgMenuBG = SynImage.createImage("/menubg.png");

       // Reaching eight tiles arms the award. A cast clears isEndGame first, so this branch runs
       // when the end-round screen follows a cast.
       if(iTilesInRing == 8 && !isEndGame)
       {
    	   isEndGame = true;
    	   isLevelIncrement = true;
       }

       if(isUserWin && isLevelIncrement)
       {
    	   // Synergy is scored before the level number changes, so ScanForPool sees the band of
    	   // the level just played.
    	   ScanForPool();
    	   iBonuaToolsToAdd1 = -1;
    	   iBonuaToolsToAdd2 = -1;

    	   // Levels 2 and 10 award one extra tool drawn from indices 8 to 11.
    	   if(iOverallGameLevel ==2 || iOverallGameLevel == 10)
    	   {
    		   // Picks a slot in 8..11: the time-plus-random sum is folded to a non-negative int,
    		   // taken mod 4, then offset by 8.
    		   int iRandom = Math.abs((int) (System.currentTimeMillis() + rand.nextInt()))%4 + 8;
    		   iArrBonusTool[iRandom] +=1;
    		   iBonuaToolsToAdd1 = iRandom - 8;
    		   // The remap turns tool 8 into 1, 9 into 2, 10 into 3 and 11 into 0, so frames 22
    		   // plus the value show limiter bomb 23, tile bomb 24, switch wings 25 and joker 22,
    		   // the same frames the placing screen uses.
    		   switch(iBonuaToolsToAdd1)
    		   {
    		   case 0:
    			   iBonuaToolsToAdd1 = 1;
    			   break;
    		   case 1:
    			   iBonuaToolsToAdd1 = 2;
    			   break;
    		   case 2:
    			   iBonuaToolsToAdd1 = 3;
    			   break;
    		   case 3:
    			   iBonuaToolsToAdd1 = 0;
    			   break;
    			   
    		   }
    		   System.out.println("iBonuaToolsToAdd1 : "+ iBonuaToolsToAdd1);
    	   }
    	   else if(iOverallGameLevel ==22 || iOverallGameLevel == 34 || iOverallGameLevel == 40)
    	   {
    		   
    		   int iRandom = Math.abs((int) (System.currentTimeMillis() + rand.nextInt()))%4 + 8;
    		   // Levels 22, 34 and 40 award two tools drawn the same way; both draws may pick the
    		   // same tool.
    		   iArrBonusTool[iRandom] +=1;
    		   iBonuaToolsToAdd1 = iRandom - 8;
    		   switch(iBonuaToolsToAdd1)
    		   {
    		   case 0:
    			   iBonuaToolsToAdd1 = 1;
    			   break;
    		   case 1:
    			   iBonuaToolsToAdd1 = 2;
    			   break;
    		   case 2:
    			   iBonuaToolsToAdd1 = 3;
    			   break;
    		   case 3:
    			   iBonuaToolsToAdd1 = 0;
    			   break;
    			   
    		   }
    		   System.out.println("iBonuaToolsToAdd1 : "+ iBonuaToolsToAdd1);
    		   // rand2
    		   int iRandom2 = Math.abs((int) (System.currentTimeMillis() + rand.nextInt()))%4 + 8;
    		   iArrBonusTool[iRandom2] +=1;
    		   iBonuaToolsToAdd2 = iRandom2 - 8;
    		   switch(iBonuaToolsToAdd2)
    		   {
    		   case 0:
    			   iBonuaToolsToAdd2 = 1;
    			   break;
    		   case 1:
    			   iBonuaToolsToAdd2 = 2;
    			   break;
    		   case 2:
    			   iBonuaToolsToAdd2 = 3;
    			   break;
    		   case 3:
    			   iBonuaToolsToAdd2 = 0;
    			   break;
    			   
    		   }
    		   System.out.println("iBonuaToolsToAdd2 : "+ iBonuaToolsToAdd2);
    	   }
    	   // At level 46 neither score nor level changes; a win at level 5 advances without the
    	   // 10000 bonus.
    	   if(iOverallGameLevel != 46)
    	   {
	    	   if(iOverallGameLevel != 5 )
	    		   iOverallGameScore +=10000;
	    	   
	    	   iOverallGameLevel++;
    	   }
    	   // Saving right after the award makes the new level, score and tool counts the ones a
    	   // retry or a resume reads back.
    	   WriteToRMS();
    	   isLevelIncrement = false;
       }

       if(!isUserWin)
       {
    	   // A lost round goes to game over with loadingState still -1, so the game-over screen
    	   // loads its text on the next update.
    	   _gameState = GAME_STATE.GAME_OVER;
       }
       else
       {
           UTILITY.openBinFile("/STR_ID.bin");
           Str_LevelComplete = UTILITY.getString(47);
           UTILITY.closeBinFile();

                 
           animBonusTool = new SynAnimSprite("/bonustool.png", "/b_bonustool.bin");
	       animBonusTool.loadSprite();
	       tempBonusCount = 1;
	       patchLevelComplete = animChar.getCollisionRect(6);
	       // Only a win marks this screen as loaded.
	       loadingState++;
       }
	}
    
    public void unloadStateEndRound()
	{
    	loadingState = -1;
    	imgMenuBG = null;
    	animBonusTool = null;
    }
    
    /**
     * Fire leaves only once isEndGame is set: a level above 5 goes to the splash banner with the
     * level reset to 5, anything else back to the map.
     */
    public void updateStateEndRound()
	{
    	if(loadingState == -1)
    	    loadStateEndRound();
    	
    	if(cGame.wasKeyPressed(KEY.SOFTL))
		{
			
		}
		if (cGame.wasKeyPressed(KEY.DOWN))
		{
			
		}
		if(cGame.wasKeyPressed(KEY.UP))
		{
			
		}
		if ((cGame.wasKeyPressed(KEY.FIRE) || cGame.wasKeyPressed(KEY.KEY_5) || cGame.wasKeyPressed(KEY.SOFTL)) && isEndGame)
		{
			System.out.println("iOverallGameLevel :"+iOverallGameLevel);
			 if(iOverallGameLevel > 5)
			{
				cGame.loadingState=-1;
				unloadStateEndRound();
				cGame._state = STATE.SPLASH_BANNER;
				iOverallGameLevel = 5;
			}
			else if(iOverallGameLevel <= 5)
			{
				_gameState = GAME_STATE.SELECT_LEVEL;
				unloadStateEndRound();
			}
		}
		else if (cGame.wasKeyPressed(KEY.SOFTR))
		{
			// The right soft key opens the in-game menu; the unload it calls only resets
			// loadingState, so the end-round images stay loaded.
			_prevState = _gameState;
			currentGameState = _gameState;
    		_gameState = GAME_STATE.IGM;
    		unloadStateTileSelection();
			
		}
		tempBonusCount = 1;
    }
    
    /**
     * Lays the results out row by row, with tempBonusCount as the row. With 5 synergy joints and
     * one milestone tool: row 1 the bonus title, row 2 the band icon and "X 5", row 3 four tools,
     * row 4 the fifth, row 5 the award title and row 6 the awarded tool centred at x 120.
     */
    public void paintStateEndRound(Graphics g)
	{
       if(loadingState == -1)
           return;
       
       // do paint activity
       {
    	   g.drawImage(cGame.imgMenuBG, 0,0, 20);
           animChar.paintFrame(g, 6, 0,0);
            paintTransBG(g, imgUIPatch, patchLevelComplete[0], patchLevelComplete[1], patchLevelComplete[2] , patchLevelComplete[3]);
             cGame.smallFontY.drawString(g, "LEVEL COMPLETE", 120, 33,3);
             g.setColor(255, 221, 32);
            // Without any bonus the score sits alone in a larger box in the middle of the screen;
            // otherwise it takes row 0.
            if(iBonuaToolsToAdd1 == -1 && iBonuaToolsToAdd2 == -1 && iSynergyCount < 1)
            {            	
            	g.fillRect(40, 140, 160, 40);            	
            	cGame.smallFontB.drawString(g, "SCORE : "+iOverallGameScore, 120, 160,3);
            }
            else
            {
            	g.fillRect(55, 66, 125, 18);            	
            	cGame.smallFontB.drawString(g, "SCORE : "+iOverallGameScore, Define.LEVEL_END_INFO_LOC[0][0], Define.LEVEL_END_INFO_LOC[0][1],3);
            }
            
            tempBonusCount = 1;
            
            if(iSynergyCount > 0)//power bonus
            {
            	cGame.smallFontY.drawString(g, " POWER BONUS SET ", Define.LEVEL_END_INFO_LOC[tempBonusCount][0], Define.LEVEL_END_INFO_LOC[tempBonusCount][1],   3);
            	tempBonusCount++;
		        // These band tests are one higher than in ScanForPool because the level has
		        // already advanced: winning level 10 gives 11, which still shows the blue diamond.
		        if (iOverallGameLevel >= 3 && iOverallGameLevel <=  11)
		        {
		        	animTileEffects.paintFrame(g,2, Define.LEVEL_END_INFO_LOC[tempBonusCount][0] -20, Define.LEVEL_END_INFO_LOC[tempBonusCount][1]);
		        	g.drawImage(imgTypeDiamond, Define.LEVEL_END_INFO_LOC[tempBonusCount][0] -20, Define.LEVEL_END_INFO_LOC[tempBonusCount][1],   3);
		        }
		        	else if(iOverallGameLevel > 11 && iOverallGameLevel <= 23)
		        	{
		        		animTileEffects.paintFrame(g,1, Define.LEVEL_END_INFO_LOC[tempBonusCount][0] -20, Define.LEVEL_END_INFO_LOC[tempBonusCount][1]);
		        		g.drawImage(imgTypeRomantwo, Define.LEVEL_END_INFO_LOC[tempBonusCount][0] -20, Define.LEVEL_END_INFO_LOC[tempBonusCount][1],   3);
		        	}else if(iOverallGameLevel > 23 && iOverallGameLevel <= 35)
		        	{
		        		animTileEffects.paintFrame(g,0, Define.LEVEL_END_INFO_LOC[tempBonusCount][0] -20, Define.LEVEL_END_INFO_LOC[tempBonusCount][1]);
		        		g.drawImage(imgTypeSwirl, Define.LEVEL_END_INFO_LOC[tempBonusCount][0] -20, Define.LEVEL_END_INFO_LOC[tempBonusCount][1],   3);
		        	
		        	}else if(iOverallGameLevel > 35 && iOverallGameLevel <= 45)
		        	{
		        		animTileEffects.paintFrame(g,3, Define.LEVEL_END_INFO_LOC[tempBonusCount][0] -20, Define.LEVEL_END_INFO_LOC[tempBonusCount][1]);
		        		g.drawImage(imgTypeGril, Define.LEVEL_END_INFO_LOC[tempBonusCount][0] -20, Define.LEVEL_END_INFO_LOC[tempBonusCount][1],   3);
		        	}
		        // The count is drawn 15 pixels right of the row's x, beside the icon placed 20
		        // pixels left of it.
		        cGame.smallFontY.drawString(g, "  X "+iSynergyCount, Define.LEVEL_END_INFO_LOC[tempBonusCount][0]+15, Define.LEVEL_END_INFO_LOC[tempBonusCount][1],   3);
		        tempBonusCount ++;
            }
	        
	        if(iSynergyCount > 0)// generated bonus
	        {
                // first four tools on one row, the rest on the next
                for(int i=0;i<iSynergyCount;i++)
                {
                	// The first four tools spread over BONUS_TILE_LOC_X on one row, a lone tool
                	// sits at the row's own x, and tools from the fifth onward wrap to the next
                	// row using the index modulo 4.
                	if(i<4)
                    {
	                	if(iSynergyCount ==1)
	                	{
	                		animBonusTool.paintFrame(g, 14+ cRings.SynergyToolsToShow[i], Define.LEVEL_END_INFO_LOC[tempBonusCount][0], Define.LEVEL_END_INFO_LOC[tempBonusCount][1]);
	                	}
	                	else
	                	{
	                		animBonusTool.paintFrame(g, 14+ cRings.SynergyToolsToShow[i], Define.BONUS_TILE_LOC_X[i], Define.LEVEL_END_INFO_LOC[tempBonusCount][1]);
	                	}
                    }
                	if(i == 3)
                		tempBonusCount++;
                	if(i >3)
                		animBonusTool.paintFrame(g, 14+ cRings.SynergyToolsToShow[i], Define.BONUS_TILE_LOC_X[i%4], Define.LEVEL_END_INFO_LOC[tempBonusCount][1]);
                }
                // Moves past the last tool row so the award text starts below it.
                tempBonusCount ++;
            }
            
            if(iBonuaToolsToAdd1 != -1)
            {
                cGame.smallFontY.drawString(g, "Bonus Tool Awarded", Define.LEVEL_END_INFO_LOC[tempBonusCount][0], Define.LEVEL_END_INFO_LOC[tempBonusCount][1], 3);
                tempBonusCount++;
                // One awarded tool is centred at x 120; two share positions 1 and 2 of
                // BONUS_TILE_LOC_X.
                if(iBonuaToolsToAdd2 == -1)
                	animBonusTool.paintFrame(g, iBonuaToolsToAdd1+22, 120, Define.LEVEL_END_INFO_LOC[tempBonusCount][1]);
                else
                	animBonusTool.paintFrame(g, iBonuaToolsToAdd1+22, Define.BONUS_TILE_LOC_X[1], Define.LEVEL_END_INFO_LOC[tempBonusCount][1]);
                if(iBonuaToolsToAdd2 != -1){
                    animBonusTool.paintFrame(g, iBonuaToolsToAdd2+22, Define.BONUS_TILE_LOC_X[2], Define.LEVEL_END_INFO_LOC[tempBonusCount][1]);
                    tempBonusCount++;
                }
            }
            // paint Soft Keys
            cGame.paintSoftKeys(g, "Select", "IGM");
            
       }
	}
	
	/*** >>>>>>>>>>> INITIALIZATION and INACTIVE Function <<<<<<<<<< ***/
	
	public void loadStateIdle()
	{
	   // The guard keeps a repeated call from raising loadingState above 0.
	   if(loadingState == -1)
	   {
	       loadingState++;
	   }
	}
	
	public void unloadStateIdle()
	{
		loadingState = -1;
	}
	
	/**
	 * Chooses the first screen and unloads at once, so IDLE lasts a single update.
	 */
	public void updateStateIdle()
	{
		if(loadingState == -1)
			loadStateIdle();
		
		if(iOverallGameLevel == 1)
			_gameState = GAME_STATE.CHAR_INTRO;
		else
			_gameState = GAME_STATE.SELECT_LEVEL;		// go to level select
		
		unloadStateIdle();
	}
	
	/*** >>>>>>>>>>> PAINTING STATES <<<<<<<<<< ***/
	
	public void paintGame(Graphics g)
	{	
		// Case values must match the GAME_STATE constants assigned throughout the class; IDLE has
		// no painter, so nothing is drawn while it is current.
		switch(_gameState)
		{
			case 1:	// paint Intro
				paintStateCharIntro(g);
				break;
			
			case 2:	// paint Select Level
				paintStateSelectLevel(g);
				break;
				
			case 3:	// paint Selected Level Intro
				paintStateLevelIntro(g);
				
				break;
				
			case 4:	// paint Tile Select State
				paintStateTileSelection(g);
				break;
				
			case 5:// paint Tile Placing
				paintStateTilePlacing(g);
				break;
			
			case 6:
				paintStateTileMatchChk(g);
				break;
				
			case 7:
				paintStateTilePlaced(g);
				break;
				
			case 8:// paint EndofRound
				paintStateEndRound(g);
				break;
			
			case 9:	// paint Bonus Tool Selection
				paintStateBonusToolSelection(g);
				break;
			
			case 10:// paint Bonus Tool Instant Invoking
				paintStateBonusToolPlacing(g);
				break;
			
			
			case 11://paint Game Over
				paintStateGameOver(g);
				break;
			
			case 12:
				paintStateGameWin(g);
				break;
				
			case 13: // paint IGM
				paintStateIGM(g);
				break;
			
		}
	}


	/**
	 * Same mapping as paintGame, applied to a state given by the caller instead of the current
	 * one.
	 */
	public void paintPreviousState(Graphics g,int preState)
	{
		
		switch(preState)
		{
			case 1:	// paint Intro
				paintStateCharIntro(g);
				break;
			
			case 2:	// paint Select Level
				paintStateSelectLevel(g);
				break;
				
			case 3:	// paint Selected Level Intro
				paintStateLevelIntro(g);
				
				break;
				
			case 4:	// paint Tile Select State
				paintStateTileSelection(g);
				break;
				
			case 5:// paint Tile Placing
				paintStateTilePlacing(g);
				break;
			
			case 6:
				paintStateTileMatchChk(g);
				break;
			
			case 7:
				paintStateTilePlaced(g);
				break;
	
			case 8:// paint EndofRound
				paintStateEndRound(g);
				break;
			
			case 9:	// paint Bonus Tool Selection
				paintStateBonusToolSelection(g);
				break;
			
			case 10:// paint Bonus Tool Instant Invoking
				paintStateBonusToolPlacing(g);
				break;
			
			
			case 11://paint Game Over
				paintStateGameOver(g);
				break;
			
			case 12:
				paintStateGameWin(g);
				break;
				
			case 13: // paint IGM
				paintStateIGM(g);
				break;
			
		}
	}

	/***** TILE MATCH CHECK STATE ****/

	public static boolean isConfirm = false;
	public static boolean isCastAnimFinished =false;
	/**
	 * While true, tile selection ignores fire and the menu key and lets # or 0 go straight to the
	 * match check.
	 */
	public static boolean isOnlyBonusEnable = false;
	
	/**
	 * Chooses the cast-complete animation: 0 after a valid ring, 1 after a cast confirmed on an
	 * invalid ring.
	 */
	public static boolean isAnimValid = false;
	
	/**
	 * Hint drawn over the ring centre until the cast animation starts.
	 */
	public Image imgPressHash;
	/**
	 * True when the bonus panel was opened from the match check, so leaving it returns there
	 * instead of to tile selection.
	 */
	public static boolean isFromCast = false;
	
	/**
	 * A ring that is not complete goes straight back to tile selection; a complete one marks the
	 * end of the round and loads the cast art.
	 */
	public void loadStateTileMatchChk()
	{
		loadingState++;
		
         if(!isRingComplete)
         {
        	 
      	   // The unload below resets loadingState, so tile selection loads again on its next
      	   // update.
      	   _gameState = GAME_STATE.TILE_SELECTION;
      	   unloadStateTileMatchChk();
      	 isConfirm = false;
         }
         else
         {
        	 // isEndGame lets the confirmation dialog appear when fire is pressed on an invalid
        	 // ring.
        	 isEndGame = true;
        	 imgPressHash = SynImage.createImage("/press_hash.png");
        	
        	 animCastComplete = new SynAnimSprite("/cast_effect.png", "/b_casteffect.bin");
        	 animCastComplete.loadSprite();
        	 
        	 isFromCast = false;
         }
	}
	
	public void unloadStateTileMatchChk()
	{
		loadingState = -1;
		animCastComplete = null;
		imgPressHash = null;

		isAnimCastComplete = false;
		isAnimValid = false;
	}
	
	/**
	 * Loops the joker and cast animations and waits for the player to cast or open the bonus
	 * tools; once a cast starts, it plays the result animation once and moves to end round.
	 */
	public void updateStateTileMatchChk()
	{
		if(loadingState == -1)
			loadStateTileMatchChk();

		// Animations 4 and 5 restart whenever they end, so jokers keep their halo.
		if(isJokerEnable)
		{
			if(!animTileEffects.updateAnimOnce(4))
			{
				animTileEffects.resetAnim(4);
			}
			if(!animTileEffects.updateAnimOnce(5))
			{
				animTileEffects.resetAnim(5);
			}
		}

		if(!animCastEffect.updateAnimOnce(0))
		{
			animCastEffect.resetAnim(0);			
		}
			
		// While the result animation runs every key is ignored; the end-round screen takes over
		// when it finishes.
		if(isAnimCastComplete)
		{
			if(isAnimValid)
			{
				if(!animCastComplete.updateAnimOnce(0))
				{
					animCastComplete.resetAnim(0);
					_gameState = GAME_STATE.END_ROUND;
					unloadStateTileMatchChk();
				}
			}
			else
			{
				if(!animCastComplete.updateAnimOnce(1))
				{
					animCastComplete.resetAnim(1);
					_gameState = GAME_STATE.END_ROUND;
					unloadStateTileMatchChk();
				}
				
			}
			
			return;
		}

		// The right soft key closes the confirmation before the left soft key is examined, so both
		// pressed together cancel.
		if(cGame.wasKeyPressed(KEY.SOFTR) && isConfirm)
		{
			isConfirm = false;
		}
			
		// With the dialog open the left soft key confirms a failed cast; clearing isEndGame lets
		// the end-round screen judge the ring afresh. Otherwise it opens the bonus tools, but only
		// on an invalid ring.
		if(cGame.wasKeyPressed(KEY.SOFTL))
		{
			if(isConfirm)
			{
				isAnimCastComplete = true;
				isAnimValid = false;
				isOnlyBonusEnable = false;
				isConfirm = false;
				isEndGame = false;
			}
			else if(!checkValidEndGame())
			{
				_gameState = GAME_STATE.BONUS_TOOL_SELECTION;
				isBonusSelected = false;
				isFromCast = true;
				unloadStateTileMatchChk();
			}
		}
		if (cGame.wasKeyPressed(KEY.DOWN))
		{
			
		}
		if(cGame.wasKeyPressed(KEY.UP))
		{
			
		}
		// Fire casts at once on a valid ring and vibrates the phone with the value 100; on an
		// invalid ring it first asks for confirmation.
		if (cGame.wasKeyPressed(KEY.FIRE) || cGame.wasKeyPressed(KEY.KEY_5))
		{
			if(checkValidEndGame())
			{
				isAnimCastComplete = true;
				isAnimValid = true;
				isConfirm = false;
				isEndGame = false;
				isOnlyBonusEnable = false;
				cGame.vibratePhone(100);				
			}
			else
			{
				isConfirm = true;
			}
		}
		
	}


    // For Animation Use
    public static boolean isAnimCastComplete = false;


    /**
     * True while the tile being placed or carried is a joker; the painters then draw the joker
     * halo at the cursor instead of at its fixed spots.
     */
    public static boolean isJokerTileMove = false;


    // Draws the ring screen: background, ring and available tiles, limiters,
    // selection highlights, synergy badge and the end-of-game confirmation.
    public void paintStateTileMatchChk(Graphics g) {

        if (loadingState == -1) {
            return;
        }

        g.drawImage(imgBG, 0, 0, Graphics.LEFT | Graphics.TOP);
        // The ring background is centred at 120, 160, the same point all board painters use.
        animRingBG.paintFrame(g, 0, 120, 160);

        // Normal Tile Maintaince
        for (int i = 0; i < 16; i++) {

            // The carried tile is not drawn at its origin while a move is in progress.
            if (isMoveTo && (i == iMoveFromIndex || i == iMoveFromIndex + 1)) {
                continue;
            }

            if (iArrRingTiles[i] != -1) {

                // Colour picks the background frame: 1 gives 2, 2 gives 1, 3 gives 0, 4 gives 3.
                // Code 32 draws frame 0 with the diamond on top.
                switch (iArrRingTiles[i] / 10) {
                    case 1:
                        animTileEffects.paintFrame(g, 2, Define.TILE_ALL_LOCATION[i][0],
                                Define.TILE_ALL_LOCATION[i][1]);
                        break;
                    case 2:
                        animTileEffects.paintFrame(g, 1, Define.TILE_ALL_LOCATION[i][0],
                                Define.TILE_ALL_LOCATION[i][1]);
                        break;
                    case 3:
                        animTileEffects.paintFrame(g, 0, Define.TILE_ALL_LOCATION[i][0],
                                Define.TILE_ALL_LOCATION[i][1]);
                        break;
                    case 4:
                        animTileEffects.paintFrame(g, 3, Define.TILE_ALL_LOCATION[i][0],
                                Define.TILE_ALL_LOCATION[i][1]);
                        break;
                }

                switch (iArrRingTiles[i] % 10) {
                    case 1:
                        g.drawImage(imgTypeSwirl, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1],
                                Graphics.HCENTER | Graphics.VCENTER);
                        break;
                    case 2:
                        g.drawImage(imgTypeDiamond, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1],
                                Graphics.HCENTER | Graphics.VCENTER);
                        break;
                    case 3:
                        g.drawImage(imgTypeGril, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1],
                                Graphics.HCENTER | Graphics.VCENTER);
                        break;
                    case 4:
                        g.drawImage(imgTypeRomantwo, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1],
                                Graphics.HCENTER | Graphics.VCENTER);
                        break;
                }
            }

            // Tile Is Invalid
            if (iArrValidTiles[i] == 1) {
                // Only these indices get a mismatch marker. Indices 0 and 7 get it 13 px to the left,
                // 8 and 15 get it 13 px to the right, even 2-6 get it 13 px above, and even 10-14
                // get it 13 px below. Any other index with a flag of 1 shows no marker.
                if (i == 0 || i == 7) {
                    animTileEffects.paintFrame(g, 15, Define.TILE_ALL_LOCATION[i][0] - 13,
                            Define.TILE_ALL_LOCATION[i][1]);
                } else if (i == 8 || i == 15) {
                    animTileEffects.paintFrame(g, 15, Define.TILE_ALL_LOCATION[i][0] + 13,
                            Define.TILE_ALL_LOCATION[i][1]);
                } else if (i % 2 == 0 && i > 1 && i < 7) {
                    animTileEffects.paintFrame(g, 8, Define.TILE_ALL_LOCATION[i][0],
                            Define.TILE_ALL_LOCATION[i][1] - 13);
                } else if (i % 2 == 0 && i > 9 && i < 15) {
                    animTileEffects.paintFrame(g, 8, Define.TILE_ALL_LOCATION[i][0],
                            Define.TILE_ALL_LOCATION[i][1] + 13);
                }

            }

        } // End of Normal Tile

        // Limiter Tiles

        for (int i = 0; i < 8; i++) {

            // Limiters 0 and 4 sit on horizontal joints and use _H art; 1 to 3 use right-facing
            // art and 5 to 7 left-facing art, and the specific colour and symbol limiters share
            // their _V image on both sides.
            if (iArrLimiter[i] != -1) {
                if (i == 0 || i == 4) {
                    switch (iArrLimiter[i]) {
                        case 1:
                            g.drawImage(imgLimiterAnyColor_H, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 2:
                            g.drawImage(imgLimiterAnySymbol_H, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 3:
                            g.drawImage(imgLimiterBlue_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 4:
                            g.drawImage(imgLimiterGreen_H, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 5:
                            g.drawImage(imgLimiterRed_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 6:
                            g.drawImage(imgLimiterYellow_H, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 7:
                            g.drawImage(imgLimiterSwirl_H, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 8:
                            g.drawImage(imgLimiterDiamond_H, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 9:
                            g.drawImage(imgLimiterGril_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 10:
                            g.drawImage(imgLimiterRomantwo_H, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                    }
                } else if (i < 1 || i > 3) {
                    switch (iArrLimiter[i]) {
                        case 1:
                            g.drawImage(imgLimiterAnyColor_Left, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 2:
                            g.drawImage(imgLimiterAnySymbol_Left, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 3:
                            g.drawImage(imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 4:
                            g.drawImage(imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 5:
                            g.drawImage(imgLimiterRed_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 6:
                            g.drawImage(imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 7:
                            g.drawImage(imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 8:
                            g.drawImage(imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 9:
                            g.drawImage(imgLimiterGril_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 10:
                            g.drawImage(imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                    }
                } else {
                    switch (iArrLimiter[i]) {
                        case 1:
                            g.drawImage(imgLimiterAnyColor_Right, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 2:
                            g.drawImage(imgLimiterAnySymbol_Right, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 3:
                            g.drawImage(imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 4:
                            g.drawImage(imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 5:
                            g.drawImage(imgLimiterRed_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 6:
                            g.drawImage(imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 7:
                            g.drawImage(imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 8:
                            g.drawImage(imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 9:
                            g.drawImage(imgLimiterGril_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 10:
                            g.drawImage(imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                    }
                }
            }

        } // End of Limiter Painting

        for (int i = 0; i < 8; i++) {

            // Painting Spell Tiles

            if (iArrAvailTiles[i] == -1)
                continue;

            // The selected pair is not drawn here in state 5 unless a move is in progress
            if (!isMoveTo && (i == iCurrAvailTile * 2 || i == iCurrAvailTile * 2 + 1)
                    && _gameState == GAME_STATE.TILE_PLACING)
                continue;

            // Tray halves are painted with the same colour-frame and symbol mapping as the ring.
            switch (iArrAvailTiles[i] / 10) {
                case 1:
                    animTileEffects.paintFrame(g, 2, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                    break;
                case 2:
                    animTileEffects.paintFrame(g, 1, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                    break;
                case 3:
                    animTileEffects.paintFrame(g, 0, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                    break;
                case 4:
                    animTileEffects.paintFrame(g, 3, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                    break;
            }

            switch (iArrAvailTiles[i] % 10) {
                case 1:
                    g.drawImage(imgTypeSwirl, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], Graphics.HCENTER | Graphics.VCENTER);
                    break;
                case 2:
                    g.drawImage(imgTypeDiamond, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], Graphics.HCENTER | Graphics.VCENTER);
                    break;
                case 3:
                    g.drawImage(imgTypeGril, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], Graphics.HCENTER | Graphics.VCENTER);
                    break;
                case 4:
                    g.drawImage(imgTypeRomantwo, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], Graphics.HCENTER | Graphics.VCENTER);
                    break;
            }

        } // End Available Tiles Painting

        // Joker halos sit 13 pixels from the tile's first half: right for tiles 0 and 7, left for
        // 3 and 4, below for 1 and 2 and above for 5 and 6, using animation 4 for sideways and 5
        // for vertical placements.
        for (int i = 0; i < 8; i++) {
            // Painting Joker Tiles On Ring And Avail Tiles
            if (isRingTileJokers[i] && !isJokerTileMove) {
                // This test passes for every state except TILE_PLACED.
                if ((_gameState == GAME_STATE.TILE_SELECTION) || (_gameState != GAME_STATE.TILE_PLACED)) {

                    if (i == 0 || i == 7) {
                        animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[i * 2][0] + 13,
                                Define.TILE_ALL_LOCATION[i * 2][1]);
                    } else if (i == 3 || i == 4) {
                        animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[i * 2][0] - 13,
                                Define.TILE_ALL_LOCATION[i * 2][1]);
                    } else if (i == 1 || i == 2) {
                        animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[i * 2][0],
                                Define.TILE_ALL_LOCATION[i * 2][1] + 13);
                    } else {
                        animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[i * 2][0],
                                Define.TILE_ALL_LOCATION[i * 2][1] - 13);
                    }

                }
            }

            // Tray jokers use animation 4, 13 pixels right of the pair's first half.
            if (i < 4) {
                if (isAvailTileJoker[i] && !isJokerTileMove) {
                    animTileEffects.paintAnimOnce(g, 4, Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][0] + 13,
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][1]);

                }
            }

        } // End Joker Painting

        // The tray cursor shows only while no move is in progress and the tray has focus, 13
        // pixels right of the pair's first half.
        if (!isMoveTo && !isRingActive && (_gameState == GAME_STATE.TILE_SELECTION
                || _gameState == GAME_STATE.TILE_PLACING) &&
                iCurrAvailTile != -1) {
            g.drawImage(imgSelectW, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][0] + 13,
                    Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
        }

        // The ring cursor uses the same side offsets as the joker halo; while a joker is being
        // placed the halo replaces the cursor.
        if (isRingActive && (_gameState == GAME_STATE.TILE_SELECTION || _gameState == GAME_STATE.TILE_PLACING)
                && iCurrRingTile != -1) {

            if (!isJokerTileMove) {
                if (iCurrRingTile == 0 || iCurrRingTile == 7) {
                    g.drawImage(imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13,
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
                } else if (iCurrRingTile == 3 || iCurrRingTile == 4) {
                    g.drawImage(imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13,
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
                } else if (iCurrRingTile == 1 || iCurrRingTile == 2) {
                    g.drawImage(imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0],
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13, Graphics.HCENTER | Graphics.VCENTER);
                } else {
                    g.drawImage(imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0],
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13, Graphics.HCENTER | Graphics.VCENTER);

                }
            } else {

                if (iCurrRingTile == 0 || iCurrRingTile == 7) {
                    animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13,
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
                } else if (iCurrRingTile == 3 || iCurrRingTile == 4) {
                    animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13,
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
                } else if (iCurrRingTile == 1 || iCurrRingTile == 2) {
                    animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0],
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13);
                } else {
                    animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0],
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13);

                }
            }
        }

        // Selection frame 1 marks the ring as focused and frame 0 the tray.
        if (isRingActive) {
            animGameSelection.paintFrame(g, 1, 0, 0);
        } else {
            animGameSelection.paintFrame(g, 0, 0, 0);
        }

        // Synergy bar
        g.drawImage(imgSynergyBG, 123, 264, Graphics.VCENTER | Graphics.HCENTER);

        // Same level bands as the other board painters.
        if (iOverallGameLevel >= 3 && iOverallGameLevel < 11)
            g.drawImage(imgSynergyBlue, 121, 268, Graphics.VCENTER | Graphics.HCENTER);
        else if (iOverallGameLevel >= 11 && iOverallGameLevel < 23)
            g.drawImage(imgSynergyGreen, 121, 268, Graphics.VCENTER | Graphics.HCENTER);
        else if (iOverallGameLevel >= 23 && iOverallGameLevel < 35)
            g.drawImage(imgSynergyRed, 121, 268, Graphics.VCENTER | Graphics.HCENTER);
        else if (iOverallGameLevel >= 35 && iOverallGameLevel < 45)
            g.drawImage(imgSynergyYellow, 121, 268, Graphics.VCENTER | Graphics.HCENTER);

        animTileEffects.paintFrame(g, 32, 0, 0);

        // Both calls draw the cast circle: a still frame first, then the running animation on top.
        animCastEffect.paintFrame(g, 0, 120, 124);
        animCastEffect.paintAnimOnce(g, 0, 120, 124);

        // Extra deals left out of four.
        cGame.smallFontY.drawString(g, "x " + (4 - dealCounter), 120, 312, Graphics.VCENTER | Graphics.HCENTER);

        if (!isAnimCastComplete) {
            g.drawImage(imgPressHash, 120, 124,
                    Graphics.HCENTER |
                            Graphics.VCENTER);
        }

        // The bonus soft key is offered only while the ring is invalid, matching the update, which
        // opens the tools only then.
        if (!checkValidEndGame()) {
            cGame.paintSoftKeys(g, "Bonus Tools", "");
        }

        // Once the cast runs, its animation covers the centre and the dialog is not drawn.
        if (isAnimCastComplete) {
            if (isAnimValid) {
                animCastComplete.paintAnimOnce(g, 0, 120, 124);
            } else {
                animCastComplete.paintAnimOnce(g, 1, 120, 124);
            }
            return;
        }

        // & on two booleans evaluates both sides but gives the same result as && here.
        if (isConfirm & isEndGame) {
            g.setColor(0x0a, 0x17, 0x16);

            paintTransBG(g, imgUIPatch, Define.CONFIRM_XY[0], Define.CONFIRM_XY[1], Define.CONFIRM_XY[2],
                    Define.CONFIRM_XY[3]);

            cGame.smallFontW.drawString(g, "ARE YOU SURE?", 120, Define.CONFIRM_XY[1] + (Define.CONFIRM_XY[3] >> 1),
                    Graphics.HCENTER | Graphics.VCENTER);

            cGame.paintSoftKeys(g, "YES", "NO");

            return;
        }

    }


	/**
	 * True while the placement flash runs; the update clears it once all effect flags are down and
	 * the flash has been drawn at least once.
	 */
	public static boolean isAnimTileMatchEnd = false;
	/**
	 * Set by the painter when it draws the flash, so the update cannot leave before one paint has
	 * happened.
	 */
	public static boolean isTileEffectOn = false;
	public static boolean isValidEffectOn1 = false;
	public static boolean isValidEffectOn2 = false;
	/**
	 * Set by the painter when a mismatch flash is drawn and cleared when animation 2 or 3 ends.
	 */
	public static boolean isInvalidEffectOn = false;

	public void loadStateTilePlaced() {
		loadingState++;
		isAnimTileMatchEnd = true;
		isTileEffectOn = false;
	}

	public void unloadStateTilePlaced() {
		loadingState = -1;
	}

	/**
	 * Plays the placement effect animations to their end and then hands over to the match check,
	 * which returns to tile selection unless the ring is complete.
	 */
	public void updateStateTilePlaced() {
		if (loadingState == -1)
			loadStateTilePlaced();
		//jokerAnimation
		if (isJokerEnable){
			if (!animTileEffects.updateAnimOnce(4)) {
				animTileEffects.resetAnim(4);
				}
			if (!animTileEffects.updateAnimOnce(5)) {
				animTileEffects.resetAnim(5);
			}
		}
		//updateTileMatchAnim
		if (isAnimTileMatchEnd) {
			// Each animation that reaches its end is reset and its flag dropped; animations 2 and
			// 3 share the mismatch flag.
			if (!animTileEffects.updateAnimOnce(0)) {
				animTileEffects.resetAnim(0);
				isValidEffectOn1 = false;
			}
			if (!animTileEffects.updateAnimOnce(1)) {
				animTileEffects.resetAnim(1);
				isValidEffectOn2 = false;
			}
			if (!animTileEffects.updateAnimOnce(2)) {
				animTileEffects.resetAnim(2);
				isInvalidEffectOn = false;
			}
			if (!animTileEffects.updateAnimOnce(3)) {
				animTileEffects.resetAnim(3);
				isInvalidEffectOn = false;
			}

			// The flash ends only when no effect flag is up and it has been painted at least once;
			// the state changes on the following update.
			if (!isValidEffectOn1 && !isValidEffectOn2 && !isInvalidEffectOn
					&& isTileEffectOn)
				isAnimTileMatchEnd = false;

		} else {
				_gameState = GAME_STATE.TILE_MATCH_CHECK;
				unloadStateTilePlaced();
		}

		// Keys are ignored while the flash plays.
		if(cGame.wasKeyPressed(KEY.SOFTL)){
		}
		if(cGame.wasKeyPressed(KEY.DOWN)){
		}
		if(cGame.wasKeyPressed(KEY.UP)){
		}
		if(cGame.wasKeyPressed(KEY.FIRE)){
		}
	}


        //// Paint Tile Placing
    public void paintStateTilePlaced(Graphics g){
        if (loadingState == -1) return;
                
        g.drawImage(imgBG, 0, 0, g.TOP | g.LEFT);
        // Same positions as the other board painters, 120, 160 for the ring and 120, 124 for the
        // cast circle, written as sums.
        animRingBG.paintFrame(g, 0, 120, 120+40);        
        animCastEffect.paintFrame(g, 0, 120, 120+4);
     
        for (int i = 0; i < 16; i++){
            // Tiles being moved are skipped
            if(!isMoveTo || (i != iMoveFromIndex && i != iMoveFromIndex+1)){
                //For all occupied tiles, draw the color and symbol ( id = animation frame )
                if (iArrRingTiles[i] != -1){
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
                
                // Mismatch markers are pushed 13 px outward from the ring edge. Corner cells
                // 0/7 go left and 8/15 go right. Even cells 2..6 go up and even cells 10..14 go
                // down. Any other flagged cell gets no marker here.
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
        
        // Same tray filter as the other painters: the selected pair is hidden only in TILE_PLACING
        // without a move.
        for(int i = 0; i < 8; i++){
            if (iArrAvailTiles[i] != -1 && (isMoveTo || !(i == iCurrAvailTile*2 || i == (iCurrAvailTile*2)+1) || _gameState != GAME_STATE.TILE_PLACING)){                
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
            if(!isJokerTileMove && isRingTileJokers[i] && (_gameState == GAME_STATE.TILE_SELECTION || _gameState != GAME_STATE.TILE_PLACED)){
                if(i == 0 || i == 7)
                    animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[i*2][0] + 13, Define.TILE_ALL_LOCATION[i*2][1]);
                else if(i == 3 || i == 4)
                    animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[i*2][0] - 13, Define.TILE_ALL_LOCATION[i*2][1]);
                else
                    animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[i*2][0], Define.TILE_ALL_LOCATION[i*2][1] + ((i == 1 || i == 2)?13:-13));
            }            
            if(i < 4 && !isJokerTileMove && isAvailTileJoker[i])
                animTileEffects.paintAnimOnce(g, 4, Define.AVAIL_TILE_GRAPHICS_LOCATION[i*2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[i*2][1]);
        }
        
        
        if (!isMoveTo && !isRingActive && (_gameState == GAME_STATE.TILE_SELECTION || _gameState == GAME_STATE.TILE_PLACING))
            if (_gameState != GAME_STATE.TILE_PLACED && !(iCurrAvailTile == -1))
                g.drawImage(imgSelectW, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile*2][0]+13, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile*2][1], g.VCENTER | g.HCENTER);

        if (isRingActive && (_gameState == GAME_STATE.TILE_SELECTION || _gameState == GAME_STATE.TILE_PLACING)) {
            if (_gameState != GAME_STATE.TILE_PLACED && iCurrRingTile != -1) {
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

        if(isRingActive)
            animGameSelection.paintFrame(g, 1, 0, 0);                            
        else                    
            animGameSelection.paintFrame(g, 0, 0, 0);
        
        cGame.smallFontY.drawString(g, "x " + (4-dealCounter), 120, 320-8, g.VCENTER | g.HCENTER);
        g.drawImage(imgSynergyBG, 123, 264, Graphics.VCENTER | Graphics.HCENTER);
               
        if(iOverallGameLevel >= 3 && iOverallGameLevel < 11)
            g.drawImage(imgSynergyBlue, 121, 268, g.VCENTER | g.HCENTER);
        else if(iOverallGameLevel >= 11 && iOverallGameLevel < 23)
            g.drawImage(imgSynergyGreen, 121, 268, g.VCENTER | g.HCENTER);
        else if(iOverallGameLevel >= 23 && iOverallGameLevel < 35)
            g.drawImage(imgSynergyRed, 121, 268, g.VCENTER | g.HCENTER);
        else if(iOverallGameLevel >= 35 && iOverallGameLevel < 45)
            g.drawImage(imgSynergyYellow, 121, 268, g.VCENTER | g.HCENTER);
        
        animTileEffects.paintFrame(g, 32, 0, 0);

            
        //Show tile match effect
        if(isAnimTileMatchEnd){
            // Marks that the flash has been drawn, which lets the update finish the effect.
            isTileEffectOn = true;
            // iTileChecked is the first half of the tile just validated; its flag and the next
            // half's flag show whether the joints on either side failed.
            if (iArrRingTiles[iTileChecked] != -1){
                if(iArrValidTiles[iTileChecked] == 1){
                    // Front-half flashes sit 18 pixels outside the ring: half 0 to the left, 8 to
                    // the right, 2 to 6 above and 10 to 14 below. Tile 4 (half 8) flashes to its
                    // right.
                    if(iTileChecked == 0)
                        animTileEffects.paintAnimOnce(g, 2, Define.TILE_ALL_LOCATION[iTileChecked][0]-13-5, Define.TILE_ALL_LOCATION[iTileChecked][1]);
                    else if(iTileChecked == 8)
                        animTileEffects.paintAnimOnce(g, 2, Define.TILE_ALL_LOCATION[iTileChecked][0]+13+5, Define.TILE_ALL_LOCATION[iTileChecked][1]);
                    else if(iTileChecked >= 2 && iTileChecked <= 6)
                        animTileEffects.paintAnimOnce(g, 3, Define.TILE_ALL_LOCATION[iTileChecked][0], Define.TILE_ALL_LOCATION[iTileChecked][1]-13-5);
                    else if(iTileChecked >= 10 && iTileChecked <= 14)
                        animTileEffects.paintAnimOnce(g, 3, Define.TILE_ALL_LOCATION[iTileChecked][0], Define.TILE_ALL_LOCATION[iTileChecked][1]+13+5);
                    
                    isInvalidEffectOn = true;
                }
                if(iArrValidTiles[iTileChecked+1] == 1){
                    // Back-half flashes: half 7 to the left, 15 to the right, 9 to 13 above and 1
                    // to 5 below; tile 4's back half 9 flashes above it.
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
        
        cGame.paintSoftKeys(g, "Bonus Tools", "IGM");
    }


//	Set while a ring tile is being moved to another place of the ring.

	
	public   static  boolean isFliped=false;
	Image imgYes,imgNo;


	//#######################################################
	//	Load State
	//	
	//	Selects the first free ring tile and sets the flip state
	//#######################################################
	public void  loadStateTilePlacing()
	{
		loadingState++;
	   
		    System.out.println("~~~~~~~LOAD tile placing iCurrRingTile : "+iCurrRingTile);
		    
		    // Placing from the tray: the cursor starts on the first empty ring tile, or on tile 0
		    // when every tile is occupied.
		    if(!isMoveTo){
		    
                	iCurrRingTile = 0;

         //moving to the first free tile in ring...  
                 
                           while (iArrRingTiles[iCurrRingTile*2]!=-1){
                                 iCurrRingTile=iCurrRingTile+1;
                                 if(iCurrRingTile>7)
                                  {
                                      iCurrRingTile=0;
                                      break;
                                  }

                            }


                        // Slots 1 to 4 show tiles flipped. Entering that range calls swapTile once
                        // and sets isFliped, and leaving it calls swapTile again, so isFliped must
                        // always match whether the tile is currently swapped. Picking a tray pair up
                        // clears the flag; a reload (after the in-game menu) keeps it, so a flipped
                        // pair is not flipped twice.
                        if (iCurrRingTile>=1&&iCurrRingTile<=4&&!isFliped)
                        {
                                
                                 System.out.println("qqqqqqqqqq");
                                 swapTile(iCurrAvailTile);
                                 isFliped=true;
                        }

                        else if (iCurrRingTile==0||(iCurrRingTile>4&&iCurrRingTile<=7)){
                               
                                // Leaving the flip range undoes an earlier swap, so the pair
                                // returns to its normal order.
                                if(isFliped)
                                {
                                     System.out.println("xxxxxxxxxxx");
                                      swapTile(iCurrAvailTile);
                                      isFliped=false;
                                
                                }
                
                         }
                    }
                    else{
                    
                          // Tiles put on tiles 1 to 4 through placing are stored swapped, so for a
                          // carried tile the flag is set to match its position without swapping
                          // again.
                          if(isMoveTo){
                              if (iCurrRingTile>=1&&iCurrRingTile<=4)
                              {
                                      System.out.println("22222222222");
                                      isFliped=true;
                             }
                             
                             else{
                             isFliped=false;
                             }
                    	   }
                	     
                    }
	}


	//#######################################################
	//	Unload State
	//	
	//	Resets the loading state
	//#######################################################
	public void unloadStateTilePlacing()
	{
			loadingState = -1;
	}


	/**
	 * Moves the ring cursor over empty tiles, keeps the flip state in step with it, and on fire
	 * places, drops, cancels or picks up a tile before the placement flash.
	 */
	public void updateStateTilePlacing()
	{
	
		// Load the state if it is not loaded yet
		if(loadingState == -1)
		loadStateTilePlacing();
		
	        if(isJokerEnable){
       		if(!animTileEffects.updateAnimOnce(4))
     		animTileEffects.resetAnim(4);
          	if(!animTileEffects.updateAnimOnce(5))
          	animTileEffects.resetAnim(5);}
          	
	
		if(cGame.wasKeyPressed(KEY.SOFTR))
		{
			
			currentGameState = _gameState;	// Saving the current game state
			_prevState=_gameState;		

			_gameState = GAME_STATE.IGM;
			unloadStateTilePlacing();
	
		}
		
		else if(cGame.wasKeyPressed(KEY.SOFTL) || cGame.wasKeyPressed(KEY.KEY_0))
		{
		
			// Reset returns to tile selection, first undoing any swap so tiles keep their stored
			// orientation.
			_gameState = GAME_STATE.TILE_SELECTION;

			
			if (isFliped&&!isRingActive){
				  System.out.println("ppppppppp");
				  swapTile(iCurrAvailTile);
				 isFliped=false;	
			}
			
			
			if(iMoveFromIndex!=-1&&isMoveTo){
				
					System.out.println("inside reset tile..............");
				 System.out.println("-------iMoveFromIndex/2 = "+iMoveFromIndex/2+" iCurrRingTile = "+iCurrRingTile);
				 	// A carried tile is swapped back only when its origin and the cursor lie on
				 	// different sides of the flip range (tiles 1 to 4 against 0 and 5 to 7).
				 	// Moving out from tile 2 to tile 6 swapped it on the way, so reset swaps it
				 	// once more.
				 	if((iMoveFromIndex/2>=1&&iMoveFromIndex/2<=4)&&(iCurrRingTile==0||iCurrRingTile>4)||((iMoveFromIndex/2==0||iMoveFromIndex/2>4)&&(iCurrRingTile>=1&&iCurrRingTile<=4)))
				 	{
				 	 System.out.println("Reset iCurrRingTile : "+iCurrRingTile);
				 	 swapTile(iMoveFromIndex);
					 isFliped=false;
				 	}	
			
			}
			else if(iCurrAvailTile!=-1&&isFliped){
				
				System.out.println("is fliped called..........");
				swapTile(iCurrAvailTile);
				isFliped=false;
			}
			
			// Focus and move state are cleared so tile selection starts on the tray.
			isRingActive=false;
			isJokerTileMove=false;
		
			if(isMoveTo){
			
			isMoveTo=false;
			}
			unloadStateTilePlacing();
		}
			
		else if(cGame.wasKeyPressed(KEY.LEFT)|| cGame.wasKeyPressed(KEY.KEY_4))
		{
		

			// Left steps back to the previous empty ring tile, wrapping 0 to 7; while moving, the
			// origin tile also counts as a stop so the tile can be put back.
			iCurrRingTile--;
	
                         if(iCurrRingTile<0)
	                 iCurrRingTile=7;
	               			 
			// Skip occupied tiles, except the tile being moved
			while( iArrRingTiles[iCurrRingTile*2] != -1){
			    if(isMoveTo)
			   {
			         if((iCurrRingTile*2)==iMoveFromIndex)
			          break;
			   }
			  
	                        iCurrRingTile--;
        	                if(iCurrRingTile<0)
        			iCurrRingTile=7;
      			 }


    // Entering tiles 1 to 4 swaps the pair being placed and leaving that range swaps it back; a
    // carried tile is swapped through its half index, a tray pair through its pair index. From
    // tile 0 a step left to an empty tile 7 changes nothing; a step right to tile 1 swaps once.
    if(iCurrRingTile >=1&&iCurrRingTile<=4&&!isFliped){
                      
                        if(isMoveTo){
                        
                              swapTile(iMoveFromIndex);
                           }
                           else{
      			   	swapTile(iCurrAvailTile);
			   }
                   
                        
                        isFliped=true;
                        
                   }
                   else if((iCurrRingTile==0||(iCurrRingTile>4&&iCurrRingTile<=7))&&isFliped){


                                if(isMoveTo){
                        
                                      swapTile(iMoveFromIndex);
                                  }
                                  
                                 else{
      			   	           swapTile(iCurrAvailTile);
			          }
                        
                        
                        isFliped=false;
                   }
                   
               
		}


		else if(cGame.wasKeyPressed(KEY.RIGHT)|| cGame.wasKeyPressed(KEY.KEY_6))
		{
                          	
		
		   // Right mirrors left, wrapping 7 to 0 and stopping at empty tiles or the origin of a
		   // carried tile.
		   iCurrRingTile++;
		   
                if(iCurrRingTile>7)
			iCurrRingTile=0;
			
		     
			// Skip occupied tiles, except the tile being moved
    			while( iArrRingTiles[iCurrRingTile*2] !=-1)
		           {
		                 if(isMoveTo){
		                           
		                            if((iCurrRingTile*2)==iMoveFromIndex)
			                        break;
		                          }

                          		iCurrRingTile++;

                          			if(iCurrRingTile>7)
                    	        		iCurrRingTile=0;
                                }


		   	// Same flip rule as for the left key.
		   	if(iCurrRingTile >=1&&iCurrRingTile<=4&&!isFliped){
                      
                        if(isMoveTo){
                        
                              swapTile(iMoveFromIndex);
                           }
                           else{
      			   	swapTile(iCurrAvailTile);
			   }
                   
                        
                        isFliped=true;
                        
                   }
                   else if((iCurrRingTile==0||(iCurrRingTile>4&&iCurrRingTile<=7))&&isFliped){


                                if(isMoveTo){
                        
                                      swapTile(iMoveFromIndex);
                                  }
                                  
                                 else{
      			   	           swapTile(iCurrAvailTile);
			          }
                        
                        
                        isFliped=false;
                   }

		}

		else if(cGame.wasKeyPressed(KEY.FIRE) || cGame.wasKeyPressed(KEY.KEY_5))
		{       
			isJokerTileMove=false;
			
			// Fire has four outcomes: place the tray pair on an empty tile, drop a carried tile on
			// an empty tile, cancel a move on its origin, or pick up the tile under the cursor.
			if (iArrRingTiles[iCurrRingTile*2]==-1&&!isMoveTo)
                	{
                       	
                        	// The pair is copied as it is, so a pair swapped for tiles 1 to 4
                        	// lands swapped.
                        	iArrRingTiles[iCurrRingTile*2] = iArrAvailTiles[iCurrAvailTile*2];
                        	iArrRingTiles[iCurrRingTile*2+1] = iArrAvailTiles[iCurrAvailTile*2+1];
                     		
                     			// The eighth tile completes the ring, which sends the match check
                     			// into its cast phase.
                     			iTilesInRing++;
			if(iTilesInRing==8)
			        isRingComplete=true;

				// The used tray pair is refilled at once with new random codes.
				NextTile(iCurrAvailTile);
				
                       	
				// The joker flag moves with the tile from tray pair to ring tile.
				if(isAvailTileJoker[iCurrAvailTile])
				{ 
				      //Here we set the tile in the ring as joker
				      isRingTileJokers[iCurrRingTile] = true;
				      isAvailTileJoker[iCurrAvailTile] = false;
				}
                
	
			}
			
   	//if a tile is being moved to this free place
                	
			else if (iArrRingTiles[iCurrRingTile*2]==-1&&isMoveTo)
			{
			       
			       // The carried halves move to the cursor tile and the origin is emptied.
			       iArrRingTiles[iCurrRingTile*2] = iArrRingTiles[iMoveFromIndex];
		       	       iArrRingTiles[iCurrRingTile*2+1] = iArrRingTiles[iMoveFromIndex+1];
		       	       iArrRingTiles[iMoveFromIndex]=-1;
		       	       iArrRingTiles[iMoveFromIndex+1]=-1;
		       	       
		       	       // The joker flag follows the carried tile to its new place.
		       	       if(isRingTileJokers[iMoveFromIndex/2])
				       {    
						     
				      isRingTileJokers[iCurrRingTile] = true;
				      isRingTileJokers[iMoveFromIndex/2] = false;
				       }
				       
		       	       // The origin is empty now, so the flags of its two joints are cleared: for
		       	       // half 14 that is halves 13, 14, 15 and 0, for half 0 halves 15, 0, 1 and
		       	       // 2, otherwise origin-1 to origin+2. Moving from tile 3 clears halves 5 to
		       	       // 8.
		       	       if(iMoveFromIndex==14){
		       	       
		       	                 iArrValidTiles[0]=0;
		       	                iArrValidTiles[(iMoveFromIndex)]=0;
		       	                iArrValidTiles[(iMoveFromIndex+1)]=0;
		       	                 iArrValidTiles[(iMoveFromIndex-1)]=0;
		       	       
		       	       }
		       	       
		       	       else if(iMoveFromIndex==0){
		    
		       	                iArrValidTiles[15]=0;
		       	                iArrValidTiles[(iMoveFromIndex)]=0;
		       	                iArrValidTiles[(iMoveFromIndex+1)]=0;
		       	                iArrValidTiles[(iMoveFromIndex+2)]=0;
		       	             
		       	       }
		       	       
		      
		                 else{
		                    for(int r=(iMoveFromIndex-1);r<=(iMoveFromIndex +2);r++)
	        	      	              {      
				                       iArrValidTiles[r]=0;
			                       }
		            }
			        isMoveTo=false;
			}
			
			else if(isMoveTo){
			      // Fire on the origin cancels the move and leaves the tile where it was.
			      iMoveFromIndex=-1;
			      isMoveTo=false;
			
			}
			
			else {
			// Fire on an occupied tile starts a move from it.
			iMoveFromIndex=iCurrRingTile*2;
			isMoveTo=true;
			}
			
			// Every outcome revalidates the joints of the cursor tile and plays the placement
			// flash, which reads iTileChecked set here.
			checkValidTiles(iCurrRingTile);
			_gameState=GAME_STATE.TILE_PLACED;
			unloadStateTilePlacing();
		}

	}


/**
 * Tile placing screen. Tile codes pack two fields: code / 10 picks the background effect frame and
 * code % 10 picks the symbol, with -1 for an empty cell. For example, 32 gives frame 0 and a
 * diamond.
 */
	//State values are set.
	public static int _gameState =  -1; //Game states.
	/**
	 * Shared load flag for every screen: -1 means the current screen must load, and each load
	 * raises it to 0. Every exit must reset it to -1 so the next screen loads.
	 */
	public static int loadingState = -1; //Sub states for loading mechanism.

	public static int iOverallGameLevel = 1; //Overall game level; selects the synergy colour shown.

	/**
	 * Tray pair index 0 to 3 under the cursor; its halves are tray entries 2p and 2p+1.
	 */
	public static int iCurrAvailTile = 0; //Current selection Index on Available Tiles.
	/**
	 * Ring tile index 0 to 7 under the cursor; its halves are ring entries 2t and 2t+1.
	 */
	public static int iCurrRingTile = 0; //Current selection Index on the Ring.
	
	/**
	 * First (even) ring half of the tile being carried, or -1; only cancelling a move puts it back
	 * to -1.
	 */
	public static int iMoveFromIndex = -1;
	
	public SynAnimSprite animTileEffects;//Animation for tile special effects.
	public SynAnimSprite animCastEffect;//Animation that displays the cast effect.
	public SynAnimSprite animGameSelection;//It gives the information about cursor availability. (Ring cursor or list cursor)
	
	Image imgBG; //Background image
	Image imgSelectW;//Cursor drawn beside a tile
	Image imgSelectH;//Cursor drawn above or below a tile
	
	Image imgTypeSwirl; //Symbols that are shown on a tile.
	
	Image imgLimiterAnyColor_H; //Rules for a tile position.


	/**
	 * Tile t's front half is entry 2t and its back half 2t+1; -1 marks an empty half.
	 */
	public static int[] iArrRingTiles; //Array which holds the current tiles that is located on ring.
	/**
	 * Four pairs of halves, pair p at entries 2p and 2p+1; -1 marks an emptied pair.
	 */
	public static int[] iArrAvailTiles; //Array which holds the current available tiles.
	
	/**
	 * A value of 1 (INVALID_TILE) marks a cell that gets a mismatch marker when painted.
	 */
	public static int[] iArrValidTiles; //Array which holds the valid locations on ring or not.
	/**
	 * Limiter k sits on the joint between tile k-1 (7 for k = 0) and tile k, holding 1 to 10 as in
	 * the LIMITER_ constants.
	 */
	public static int[] iArrLimiter; //Array which holds the value for tile rules. (-1: no rule)
	
	/**
	 * One flag per ring tile, not per half.
	 */
	public static boolean[] isRingTileJokers; //Holds the information about the tiles on ring, and if they are jokers or not.
	public static boolean[] isAvailTileJoker; //Same thing with isRingTileJokers but for available tiles.


	//########################################################
	//Paints the tile placing screen.
	public void paintStateTilePlacing(Graphics g) {
		if(loadingState == -1) return;//Nothing is loaded yet, so nothing can be painted.
		
	 	int i; //i is used in for loops.
	 	
	 	g.drawImage(imgBG, 0, 0, Graphics.TOP | Graphics.LEFT); //Ring Base Graphics
		animRingBG.paintFrame(g, 0, 120, 160); //Full Ring Tiles drawn with Animation
		animCastEffect.paintFrame(g, 0, 120, 124); //Cast effect
		for(i = 0; i < 16; i++) { 
			// & evaluates both sides; the carried tile is hidden at its origin while it is moved.
			if(isMoveTo & (i == iMoveFromIndex || i == iMoveFromIndex + 1)) continue;
			
			if(iArrRingTiles[i] != -1) {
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
			// 6 above, and even cells 10 to 14 below. Other cells draw no marker even when flagged.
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
				
		// The pair being placed is drawn at the cursor instead, so during TILE_PLACING without a
		// move it is hidden in the tray.
		for(i = 0; i < 8; i++) {
			if(iArrAvailTiles[i] == -1 || (!isMoveTo && (i == (iCurrAvailTile * 2) || i == (iCurrAvailTile * 2) + 1 ) && _gameState == GAME_STATE.TILE_PLACING)) continue;
				
						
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
		
		for(i = 0; i < 8; i++) {
			if(isRingTileJokers[i] && !isJokerTileMove && !(_gameState == GAME_STATE.TILE_PLACED)) {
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
			if(i < 4 && isAvailTileJoker[i] && !isJokerTileMove) {
				animTileEffects.paintAnimOnce(g, 4, Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][1]);
			}
		}
		
		if(!isMoveTo && !isRingActive && (_gameState == GAME_STATE.TILE_SELECTION || _gameState == GAME_STATE.TILE_PLACING) && !(_gameState == GAME_STATE.TILE_PLACED) && iCurrAvailTile != -1) {
			g.drawImage(imgSelectW, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);	
		}
		
		if(isRingActive && (_gameState == GAME_STATE.TILE_SELECTION || _gameState == GAME_STATE.TILE_PLACING) && !(_gameState == GAME_STATE.TILE_PLACED) && iCurrRingTile != -1) {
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
		
		if(isRingActive) {
         animGameSelection.paintFrame(g, 1, 0, 0);	 
		}else {
			animGameSelection.paintFrame(g, 0, 0, 0);
        
		}


          // Same badge position as the other painters, written as offsets.
          g.drawImage(imgSynergyBG, 120 + 3, 261 + 3, Graphics.HCENTER | Graphics.VCENTER);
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

      			// Preview of the tile at the cursor: the tray pair when placing into an empty
      			// tile, or the carried tile when the cursor is on an empty tile or back on the
      			// origin. Because the pair is swapped on tiles 1 to 4, the preview shows the
      			// orientation it will land in.
      			if(isRingActive) {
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
      					// The back half's colour and symbol go to the cursor tile's second half.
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
      				else if(isMoveTo && (iArrRingTiles[iCurrRingTile * 2] == -1 || iCurrRingTile * 2 == iMoveFromIndex)) {
      					// The carried tile is read from its origin halves, which still hold it
      					// until it is dropped.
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
      		
      		// Cursor markers are drawn again after the preview so they sit on top of it.
      		if(!isMoveTo && !isRingActive && (_gameState == GAME_STATE.TILE_SELECTION || _gameState == GAME_STATE.TILE_PLACING) && !(_gameState == GAME_STATE.TILE_PLACED)) {
          			g.drawImage(imgSelectW, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);	
          		}
		      		
		      		if(isRingActive && (_gameState == GAME_STATE.TILE_SELECTION || _gameState == GAME_STATE.TILE_PLACING) && !(_gameState == GAME_STATE.TILE_PLACED)) {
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


		cGame.smallFontY.drawString(g, "x " + (4 - dealCounter),120, 312, Graphics.HCENTER | Graphics.VCENTER);
		cGame.paintSoftKeys(g, "Reset", "IGM");
		
	}

	// ---------------------------------------------------------------------------------//
	// Define stage variables
	// ---------------------------------------------------------------------------------//
	public	int		  _prevState = -1;
	// ---------------------------------------------------------------------------------//
	// Define Animation variables
	// ---------------------------------------------------------------------------------//
	public SynAnimSprite   animRingBG;
	

	// ---------------------------------------------------------------------------------//
	// Define Game Variables
	// ---------------------------------------------------------------------------------//


	public static boolean isDealAnim=false;

	/**
	 * Frames since an extra deal; tile selection resets it to 0 after 10, and the painter picks
	 * frame 32 or 33 from its value modulo 3.
	 */
	public static int iDealAnimCounter=0;
	
	/**
	 * Current objective page image.
	 */
	public Image imgObjective;
	
	public Image imgBonusButton;
	
	/**
	 * Objective page number; the second press of the left soft key closes the pages.
	 */
	public int iObjectiveCounter=0;


	 public static boolean isAvailableTileSelected=false;
	 public static boolean isRingTileSelected=false;	 
	 public static boolean isChangeState = false;	 
	 
	Image imgBonusSelection;
	Image imgBonusBgPatch;
	Image imgBonusHeader;
	

	// define the stages for gameplay
	public void loadStateTileSelection()
	{
		//Activate Ring if it has any tile else deactivate Ring
		if(iTilesInRing<=0)
			isRingActive=false;
		
		//Check for Empty Turns
		//No tile available mark it as end game
		iCurrAvailTile=0;
		//If Ring has tiles then skip the empty turn check
		if(!isRingActive){
			// With the tray focused, the cursor moves to the first pair holding a tile. If all
			// four are empty the round ends: END_ROUND is set with isEndGame and the method
			// returns before raising loadingState, so the end-round screen loads on the next
			// update.
			while(iArrAvailTiles[(iCurrAvailTile<<1)]== -1)
			{
				iCurrAvailTile++;
				if(iCurrAvailTile>3){
						_gameState=GAME_STATE.END_ROUND;
						isEndGame=true;
						return;
				}
			}
		}

		iDealAnimCounter=0;
		
		//Load Objective
		if(isShowObjective)
		{

			// Map slot 1 shows objective pages gameobjective and then gameobjective3; slot 3 shows
			// gameobjective2 and then gameobjective4.
			if(iMapCurrentSelection==1){
				iObjectiveCounter = 0;
				imgObjective = SynImage.createImage("/gameobjective.png");
			}			
			else if(iMapCurrentSelection==3){
				iObjectiveCounter = 0;
				imgObjective = SynImage.createImage("/gameobjective2.png");
			}
		}

		loadingState++;
	}
	public void unloadStateTileSelection()
	{
		loadingState = -1;
	}
	public void updateStateTileSelection()
	{
		//Load the state
		if(loadingState == -1)
			loadStateTileSelection();
	
		
		//play level intro
		if (isIntro)
		{
			// The ring intro runs once to its end; until then jokers do not animate.
			if(!animRingBG.updateAnimOnce(0))
			{
				animRingBG.resetAnim(0);
				isIntro=false;
			}
		}
		else if(isJokerEnable)
		{
			if(!animTileEffects.updateAnimOnce(4))
				animTileEffects.resetAnim(4);
			if(!animTileEffects.updateAnimOnce(5))
				animTileEffects.resetAnim(5);
		}
		
		// The flicker after an extra deal lasts ten updates.
		if (isDealAnim)
		{
			iDealAnimCounter++;
			if (iDealAnimCounter == 10)
			{
				isDealAnim = false;
				iDealAnimCounter = 0;
			}
		}
		
		//Save the current state and leave tile selection
		if(cGame.wasKeyPressed(KEY.SOFTR) && !isOnlyBonusEnable && !isShowObjective)
		{
			currentGameState = _gameState;
			_prevState = _gameState;
			_gameState = GAME_STATE.IGM;
			unloadStateTileSelection();
		}
		else if(cGame.wasKeyPressed(KEY.SOFTL))
		{
			// The left soft key turns objective pages: the first press shows the second page and
			// the next closes them. Without pages it opens the bonus panel.
			if(isShowObjective){
				if(iMapCurrentSelection==3){
					iObjectiveCounter++;
					if(iObjectiveCounter==1){
						imgObjective = null;
						imgObjective = SynImage.createImage("/gameobjective4.png");
					}
					else{
						isShowObjective=false;
					}
				}
				else{
					iObjectiveCounter++;
					if(iObjectiveCounter==1){
						imgObjective = null;
						imgObjective = SynImage.createImage("/gameobjective3.png");
					}
					else{
						isShowObjective=false;
					}
				}
			}
			else
			{
				_gameState = GAME_STATE.BONUS_TOOL_SELECTION;
				isBonusSelected = false;
				unloadStateTileSelection();
			}
		}
		
		if((cGame.wasKeyPressed(KEY.LEFT)||cGame.wasKeyPressed(KEY.KEY_4)) && !isShowObjective)
		{
			//Change the cursor for AvailPos
			if(!isRingActive)
			{
				// Left and right step the tray cursor to the previous or next pair holding a tile,
				// wrapping between 0 and 3; the load made sure one exists.
				iCurrAvailTile--;
				if(iCurrAvailTile==-1)
					iCurrAvailTile=3;
				while(iArrAvailTiles[iCurrAvailTile<<1]==-1)
				{	
					iCurrAvailTile--;
					if(iCurrAvailTile<0)
						iCurrAvailTile=3;	
				}
			}
			//If it is RingPos
			else
			{
				// On the ring the cursor steps over empty tiles, wrapping between 0 and 7; focus
				// only reaches the ring when a tile is on it.
				iCurrRingTile--;
				if(iCurrRingTile<0)
				{
					iCurrRingTile=7;
				}
				while(iArrRingTiles[iCurrRingTile<<1]==-1)
				{
					iCurrRingTile--;
					if(iCurrRingTile<0)
						iCurrRingTile=7;	
				}
			}
		}//@End of previous tile
		else if((cGame.wasKeyPressed(KEY.RIGHT)||cGame.wasKeyPressed(KEY.KEY_6)) && !isShowObjective)
		{
			//Change the cursor for AvailPos
			if(!isRingActive)
			{
				iCurrAvailTile++;
				if(iCurrAvailTile==4)
					iCurrAvailTile=0;
				
				while(iArrAvailTiles[iCurrAvailTile<<1]==-1)
				{	
					iCurrAvailTile++;
					if(iCurrAvailTile>3)
						iCurrAvailTile=0;	
				}
			}
			//If it is RingPos
			else
				{	
				iCurrRingTile++;
				if(iCurrRingTile>7)
					iCurrRingTile=0;
				
				while(iArrRingTiles[iCurrRingTile<<1]==-1)
				{
					iCurrRingTile++;
					if(iCurrRingTile>7)
						iCurrRingTile=0;	
				}
			}
		
		}//@End of next tile
		else if((cGame.wasKeyPressed(KEY.DOWN)||cGame.wasKeyPressed(KEY.KEY_8)) && !isShowObjective)
			isRingActive=false;
		else if((cGame.wasKeyPressed(KEY.UP)||cGame.wasKeyPressed(KEY.KEY_2)) && !isShowObjective)
		{
			// Up moves focus to the first occupied ring tile; with an empty ring focus stays on
			// the tray.
			isJokerTileMove = false;
			isRingActive=true;
			iCurrRingTile=0;
			//Select the first ring tile, or leave the ring if it is empty
			while(iArrRingTiles[(iCurrRingTile<<1)]==-1)
			{
				iCurrRingTile++;
				if(iCurrRingTile==8)
				{
					iCurrRingTile=0;
					isRingActive=false;
					break;
				}
			}
		}
		else if((cGame.wasKeyPressed(KEY.FIRE)||cGame.wasKeyPressed(KEY.KEY_5)) && !isOnlyBonusEnable && !isShowObjective)
		{
			// Fire starts tile placing, carrying the focused ring tile or placing the focused tray
			// pair.
			_gameState=GAME_STATE.TILE_PLACING;
				// The tray's joker flag counts only while the tray has the focus, the ring's only
				// while the ring has it.
				if (isAvailTileJoker[iCurrAvailTile] && !isRingActive)
					isJokerTileMove=true;
				else if(isRingTileJokers[iCurrRingTile] && isRingActive)
					isJokerTileMove=true;

			// An occupied ring tile under the cursor becomes the carried tile.
			if(isRingActive&&iArrRingTiles[(iCurrRingTile<<1)]!=-1)
			{	
					iMoveFromIndex=(iCurrRingTile)<<1;
					isMoveTo=true;
			}
			else
			{
						// Tray placement: no flip is active yet, and the tile placing load moves
						// the cursor to the first empty tile.
						isMoveTo=false;
						isFliped=false;
						iCurrRingTile=0;
			}
			// Tile placing always runs with the ring focused.
			isRingActive=true;
			unloadStateTileSelection();
		}
		else if((cGame.wasKeyPressed(KEY.KEY_POUND)|| cGame.wasKeyPressed(KEY.KEY_0)) && isOnlyBonusEnable && !isShowObjective)
		{
			_gameState=GAME_STATE.TILE_MATCH_CHECK;
			isOnlyBonusEnable=false;
			unloadStateTileSelection();
		}
		else if(cGame.wasKeyPressed(KEY.KEY_STAR) && !isShowObjective && dealCounter < 4)
		{
			// At most four extra deals per level: each replaces the whole tray and starts the
			// flicker, and the counter on screen shows 4 minus the deals used.
			ExtraDeal();
			dealCounter++;
			iDealAnimCounter = 0;
			isDealAnim = true;
			System.out.println("++++++++++");
		}
	}


    // Paints the tile selection screen: ring and available tiles, limiters, joker effects,
    // selection markers, synergy icon, and the objective or deal overlay.
    public void paintStateTileSelection(Graphics graphics) {
        if (loadingState == -1) {
            return;
        }
        graphics.drawImage(imgBG, 0, 0, 20);
        // During the intro only the background and the ring animation are drawn.
        if (isIntro) {
            animRingBG.paintAnimOnce(graphics, 0, 120, 160);
        } else {
            animRingBG.paintFrame(graphics, 0, 120, 160);
            animCastEffect.paintFrame(graphics, 0, 120, 124);
            for (int i = 0; i < 16; i++) {
                // && binds tighter than ||, so a half is drawn when no move runs or when it is not
                // part of the carried tile.
                if (!isMoveTo || i != iMoveFromIndex && i != iMoveFromIndex + 1) {
                    if (iArrRingTiles[i] != -1) {
                        switch (iArrRingTiles[i] / 10) {
                            case 1:
                                animTileEffects.paintFrame(graphics, 2, Define.TILE_ALL_LOCATION[i][0],
                                        Define.TILE_ALL_LOCATION[i][1]);
                                break;

                            case 2:
                                animTileEffects.paintFrame(graphics, 1, Define.TILE_ALL_LOCATION[i][0],
                                        Define.TILE_ALL_LOCATION[i][1]);
                                break;

                            case 3:
                                animTileEffects.paintFrame(graphics, 0, Define.TILE_ALL_LOCATION[i][0],
                                        Define.TILE_ALL_LOCATION[i][1]);
                                break;

                            case 4:
                                animTileEffects.paintFrame(graphics, 3, Define.TILE_ALL_LOCATION[i][0],
                                        Define.TILE_ALL_LOCATION[i][1]);
                                break;
                        }
                        switch (iArrRingTiles[i] % 10) {
                            case 1:
                                graphics.drawImage(imgTypeSwirl, Define.TILE_ALL_LOCATION[i][0],
                                        Define.TILE_ALL_LOCATION[i][1], 3);
                                break;

                            case 2:
                                graphics.drawImage(imgTypeDiamond, Define.TILE_ALL_LOCATION[i][0],
                                        Define.TILE_ALL_LOCATION[i][1], 3);
                                break;

                            case 3:
                                graphics.drawImage(imgTypeGril, Define.TILE_ALL_LOCATION[i][0],
                                        Define.TILE_ALL_LOCATION[i][1], 3);
                                break;

                            case 4:
                                graphics.drawImage(imgTypeRomantwo, Define.TILE_ALL_LOCATION[i][0],
                                        Define.TILE_ALL_LOCATION[i][1], 3);
                                break;
                        }
                    }
                    // Mismatch markers are offset 13 pixels outward from the slot: sideways for
                    // the end slots 0, 7, 8 and 15, up for even slots 2..6 and down for even slots
                    // 10..14. Odd slots and slot 1 or 9 get no marker even when flagged.
                    if (iArrValidTiles[i] == 1) {
                        if (i == 0 || i == 7) {
                            animTileEffects.paintFrame(graphics, 15, Define.TILE_ALL_LOCATION[i][0] - 13,
                                    Define.TILE_ALL_LOCATION[i][1]);
                        } else if (i == 8 || i == 15) {
                            animTileEffects.paintFrame(graphics, 15, Define.TILE_ALL_LOCATION[i][0] + 13,
                                    Define.TILE_ALL_LOCATION[i][1]);
                        } else if (i % 2 == 0 && i > 1 && i < 7) {
                            animTileEffects.paintFrame(graphics, 8, Define.TILE_ALL_LOCATION[i][0],
                                    Define.TILE_ALL_LOCATION[i][1] - 13);
                        } else if (i % 2 == 0 && i > 9 && i < 15) {
                            animTileEffects.paintFrame(graphics, 8, Define.TILE_ALL_LOCATION[i][0],
                                    Define.TILE_ALL_LOCATION[i][1] + 13);
                        }
                    }
                }
            }

            // Limiter art follows the same orientation rule as the other board painters.
            for (int i = 0; i < 8; i++)
                if (iArrLimiter[i] != -1) {
                    if (i == 0 || i == 4) {
                        switch (iArrLimiter[i]) {
                            case 1:
                                graphics.drawImage(imgLimiterAnyColor_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 2:
                                graphics.drawImage(imgLimiterAnySymbol_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 3:
                                graphics.drawImage(imgLimiterBlue_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 4:
                                graphics.drawImage(imgLimiterGreen_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 5:
                                graphics.drawImage(imgLimiterRed_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 6:
                                graphics.drawImage(imgLimiterYellow_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 7:
                                graphics.drawImage(imgLimiterSwirl_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 8:
                                graphics.drawImage(imgLimiterDiamond_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 9:
                                graphics.drawImage(imgLimiterGril_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 10:
                                graphics.drawImage(imgLimiterRomantwo_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;
                        }
                    } else if (i >= 1 && i <= 3) {
                        switch (iArrLimiter[i]) {
                            case 1:
                                graphics.drawImage(imgLimiterAnyColor_Right, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 2:
                                graphics.drawImage(imgLimiterAnySymbol_Right, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 3:
                                graphics.drawImage(imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 4:
                                graphics.drawImage(imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 5:
                                graphics.drawImage(imgLimiterRed_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 6:
                                graphics.drawImage(imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 7:
                                graphics.drawImage(imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 8:
                                graphics.drawImage(imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 9:
                                graphics.drawImage(imgLimiterGril_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 10:
                                graphics.drawImage(imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;
                        }
                    } else {
                        switch (iArrLimiter[i]) {
                            case 1:
                                graphics.drawImage(imgLimiterAnyColor_Left, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 2:
                                graphics.drawImage(imgLimiterAnySymbol_Left, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 3:
                                graphics.drawImage(imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 4:
                                graphics.drawImage(imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 5:
                                graphics.drawImage(imgLimiterRed_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 6:
                                graphics.drawImage(imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 7:
                                graphics.drawImage(imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 8:
                                graphics.drawImage(imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 9:
                                graphics.drawImage(imgLimiterGril_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 10:
                                graphics.drawImage(imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;
                        }
                    }
                }

            // Again && before ||: a tray half is drawn unless it belongs to the selected pair
            // during TILE_PLACING without a move.
            for (int i = 0; i < 8; i++)
                if (iArrAvailTiles[i] != -1
                        && (isMoveTo || i != iCurrAvailTile * 2 && i != iCurrAvailTile * 2 + 1 || _gameState != GAME_STATE.TILE_PLACING)) {
                    switch (iArrAvailTiles[i] / 10) {
                        case 1:
                            animTileEffects.paintFrame(graphics, 2, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                                    Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                            break;

                        case 2:
                            animTileEffects.paintFrame(graphics, 1, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                                    Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                            break;

                        case 3:
                            animTileEffects.paintFrame(graphics, 0, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                                    Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                            break;

                        case 4:
                            animTileEffects.paintFrame(graphics, 3, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                                    Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                            break;
                    }
                    switch (iArrAvailTiles[i] % 10) {
                        case 1:
                            graphics.drawImage(imgTypeSwirl, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                                    Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], 3);
                            break;

                        case 2:
                            graphics.drawImage(imgTypeDiamond, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                                    Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], 3);
                            break;

                        case 3:
                            graphics.drawImage(imgTypeGril, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                                    Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], 3);
                            break;

                        case 4:
                            graphics.drawImage(imgTypeRomantwo, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                                    Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], 3);
                            break;
                    }
                }

            for (int i = 0; i < 8; i++) {
                if (isRingTileJokers[i] && !isJokerTileMove
                        && (_gameState == GAME_STATE.TILE_SELECTION || _gameState != GAME_STATE.TILE_PLACED)) {
                    if (i == 0 || i == 7) {
                        animTileEffects.paintAnimOnce(graphics, 4, Define.TILE_ALL_LOCATION[i * 2][0] + 13,
                                Define.TILE_ALL_LOCATION[i * 2][1]);
                    } else if (i == 3 || i == 4) {
                        animTileEffects.paintAnimOnce(graphics, 4, Define.TILE_ALL_LOCATION[i * 2][0] - 13,
                                Define.TILE_ALL_LOCATION[i * 2][1]);
                    } else if (i == 1 || i == 2) {
                        animTileEffects.paintAnimOnce(graphics, 5, Define.TILE_ALL_LOCATION[i * 2][0],
                                Define.TILE_ALL_LOCATION[i * 2][1] + 13);
                    } else {
                        animTileEffects.paintAnimOnce(graphics, 5, Define.TILE_ALL_LOCATION[i * 2][0],
                                Define.TILE_ALL_LOCATION[i * 2][1] - 13);
                    }
                }
                if (i < 4 && isAvailTileJoker[i] && !isJokerTileMove) {
                    animTileEffects.paintAnimOnce(graphics, 4, Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][0] + 13,
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][1]);
                }
            }

            if (!isMoveTo && !isRingActive && (_gameState == GAME_STATE.TILE_SELECTION || _gameState == GAME_STATE.TILE_PLACING) && _gameState != GAME_STATE.TILE_PLACED
                    && iCurrAvailTile != -1) {
                graphics.drawImage(imgSelectW, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][0] + 13,
                        Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][1], 3);
            }
            if (isRingActive && (_gameState == GAME_STATE.TILE_SELECTION || _gameState == GAME_STATE.TILE_PLACING) && _gameState != GAME_STATE.TILE_PLACED && iCurrRingTile != -1) {
                if (!isJokerTileMove) {
                    if (iCurrRingTile == 0 || iCurrRingTile == 7) {
                        graphics.drawImage(imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13,
                                Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], 3);
                    } else if (iCurrRingTile == 3 || iCurrRingTile == 4) {
                        graphics.drawImage(imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13,
                                Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], 3);
                    } else if (iCurrRingTile == 1 || iCurrRingTile == 2) {
                        graphics.drawImage(imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0],
                                Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13, 3);
                    } else {
                        graphics.drawImage(imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0],
                                Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13, 3);
                    }
                } else if (iCurrRingTile == 0 || iCurrRingTile == 7) {
                    animTileEffects.paintAnimOnce(graphics, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13,
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
                } else if (iCurrRingTile == 3 || iCurrRingTile == 4) {
                    animTileEffects.paintAnimOnce(graphics, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13,
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
                } else if (iCurrRingTile == 1 || iCurrRingTile == 2) {
                    animTileEffects.paintAnimOnce(graphics, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0],
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13);
                } else {
                    animTileEffects.paintAnimOnce(graphics, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0],
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13);
                }
            }
            if (isRingActive) {
                animGameSelection.paintFrame(graphics, 1, 0, 0);
            } else {
                animGameSelection.paintFrame(graphics, 0, 0, 0);
            }
            graphics.drawImage(imgSynergyBG, 123, 264, 3);
            if (iOverallGameLevel >= 3 && iOverallGameLevel < 11) {
                graphics.drawImage(imgSynergyBlue, 121, 268, 3);
            } else if (iOverallGameLevel >= 11 && iOverallGameLevel < 23) {
                graphics.drawImage(imgSynergyGreen, 121, 268, 3);
            } else if (iOverallGameLevel >= 23 && iOverallGameLevel < 35) {
                graphics.drawImage(imgSynergyRed, 121, 268, 3);
            } else if (iOverallGameLevel >= 35 && iOverallGameLevel < 45) {
                graphics.drawImage(imgSynergyYellow, 121, 268, 3);
            }
            // The patch is tiled over the whole 240 by 320 screen twice, layering it over itself
            // before the page is drawn.
            if (isShowObjective) {
                paintTransBG(graphics, imgUIPatch, 0, 0, 240, 320);
                paintTransBG(graphics, imgUIPatch, 0, 0, 240, 320);
                // The first page of map slot 3 has no title line.
                if (iMapCurrentSelection != 3) {
                    cGame.smallFontY.drawString(graphics, "GAME OBJECTIVE", 120, 30, Graphics.HCENTER|Graphics.VCENTER);
                }
                graphics.drawImage(imgObjective, 120, 10, Graphics.HCENTER|Graphics.TOP);

                cGame.paintSoftKeys(graphics, "Yes", "");
            } else {
                // Counter values 0, 3, 6 and 9 show frame 32 and the others frame 33; with no deal
                // running the counter stays 0 and frame 32 is shown.
                if (iDealAnimCounter % 3 == 0) {
                    animTileEffects.paintFrame(graphics, 32, 0, 0);
                } else {
                    animTileEffects.paintFrame(graphics, 33, 0, 0);
                }

                cGame.smallFontY.drawString(graphics, "x " + (4 - dealCounter),
                        120, 312, Graphics.HCENTER|
                        Graphics.VCENTER);
                // While only bonus tools are allowed, the menu key is not offered.
                if (isOnlyBonusEnable) {
                    cGame.paintSoftKeys(graphics, "Bonus Tools", "");
                } else {
                    cGame.paintSoftKeys(graphics, "Bonus Tools", "IGM");
                }
            }
        }
    }


//* Ring Info


    //* Private Members Variables
    // Tile selection info.
    public static int iTilesInRing = 0;

    // Bonus Tool selection info.
    public static int[] iArrBonusTool;

    public static boolean isBonusAnimComplete = false;
    /**
     * True while the bonus panel slides back out; the choice is acted on when the panel reaches x
     * 240.
     */
    public static boolean isBonusAnimExit = false;

    /**
     * Indices into iArrBonusTool. The four colour tools pass colour 3, 4, 1 and 2 to
     * ConvertTileColor (red, yellow, blue, green), and the four symbol tools pass 1, 2, 4 and 3 to
     * ConvertTileSymbol (swirl, diamond, romantwo, grill).
     */
    public static final int BONUS_CONTVERT_TO_RED = 0;
    public static final int BONUS_CONTVERT_TO_YELLOW = 1;
    public static final int BONUS_CONTVERT_TO_BLUE = 2;
    public static final int BONUS_CONTVERT_TO_GREEN = 3;
    public static final int BONUS_CONTVERT_TO_SWIRL = 4;
    public static final int BONUS_CONTVERT_TO_DIAMOND = 5;
    public static final int BONUS_CONTVERT_TO_ROMANTWO = 6;
    public static final int BONUS_CONTVERT_TO_GRILL = 7;
    /**
     * Joker is 11, after the three board tools 8 to 10; the extra deal at 12 is counted and saved
     * but not offered on the bonus panel.
     */
    public static final int BONUS_JOKER = 11;
    public static final int BONUS_LIMITER_BOMB = 8;
    public static final int BONUS_TILE_BOMB = 9;
    public static final int BONUS_SWITCH_WINGS = 10;
    public static final int BONUS_EXTRA_DEAL = 12;

    /**
     * Dispatches one frame of logic to the current screen; case values must match the GAME_STATE
     * constants, and the -1 before the first assignment does nothing.
     */
    public void updateGame() {
        switch (_gameState) {
            case 0:
                updateStateIdle();
                break;
            case 1:
                updateStateCharIntro();
                break;
            case 2:
                updateStateSelectLevel();
                break;
            case 3:
                updateStateLevelIntro();
                break;
            case 4:
                updateStateTileSelection();
                break;
            case 5:
                updateStateTilePlacing();
                break;
            case 6:
                updateStateTileMatchChk();
                break;
            case 7:
                updateStateTilePlaced();
                break;
            case 8:
                updateStateEndRound();
                break;
            case 9:
                updateStateBonusToolSelection();
                break;
            case 10:
                updateStateBonusToolPlacing();
                break;
            case 11:
                updateStateGameOver();
                break;
            case 12:
                updateStateGameWin();
                break;
            case 13:
                updateStateIGM();
                break;
            default:
                break;
        }
    }

    /**
     * Creates the panel art, parks the panel off screen and selects the first tool in stock, or
     * leaves at once when none is.
     */
    public void loadStateBonusToolSelection() {
        if (loadingState == -1) {
            loadingState++;
        }
        isBonusAnimComplete = false;
        isBonusAnimExit = false;
        animBonusTool = new SynAnimSprite("/bonustool.png", "/b_bonustool.bin");
        animBonusTool.loadSprite();
        // Starting at the right edge lets the update slide the panel in.
        iBoxX = 240;
        imgBonusBgPatch = SynImage.createImage("/bonusbgpatch.png");
        imgBonusSelection = SynImage.createImage("/bonus_selection.png");
        imgBonusHeader = SynImage.createImage("/bonus_header.png");
        // Find first bonus tool to select from.
        iCurrentBonusTool = 0;
        // Searches for the first tool whose count in iArrBonusTool is at least 1, checking indices
        // 0 to 11 only, so BONUS_EXTRA_DEAL (12) is never offered here. When all twelve are empty,
        // the screen is skipped and play goes back to tile selection, or to the cast it came from.
        while (iArrBonusTool[iCurrentBonusTool] < 1) {
            iCurrentBonusTool++; // Find next available
            if (iCurrentBonusTool > 11) {
                // No Bonus Tools available!
                _gameState = isFromCast ? GAME_STATE.TILE_MATCH_CHECK : GAME_STATE.TILE_SELECTION;
                // The unload resets loadingState, which the update checks to stop at once.
                unloadStateBonusToolSelection();
                return;
            }
        }
    }

    public void unloadStateBonusToolSelection() {
        loadingState = -1;
        imgBonusBgPatch = null;
        imgBonusSelection = null;
    }

    public void updateStateBonusToolSelection() {
        if (loadingState == -1) {
            loadStateBonusToolSelection();
            // No tool to offer: the load has left this screen.
            if (loadingState == -1) {
                return;
            }
        }
        // The panel moves 20 pixels left per update: 240, 220, and so on down to 0, reached after
        // twelve updates; the painter shows the tools only at exactly 0.
        if (!isBonusAnimComplete && iBoxX > 3) {
            if (!isBonusAnimExit) {
                // Moving box.
                iBoxX -= 20;
            }
        }
        // Exiting Bonus Tool Selection
        if (isBonusAnimExit && iBoxX < 240) {
            // Sliding out moves 20 pixels right per update and acts on the choice once x reaches
            // 240.
            iBoxX += 20;
            if (iBoxX >= 240) {
                isBonusAnimExit = false;
                // Didn't use a bonus tool.
                if (isBonusSelected == false) {
                    // If still in tile match check.
                    if (isFromCast == true) {
                        _gameState = GAME_STATE.TILE_MATCH_CHECK;
                    } // Going back into selecting tiles.
                    else {
                        _gameState = GAME_STATE.TILE_SELECTION;
                        isFromCast = false;
                    }
                    unloadStateBonusToolSelection();
                    return;
                } // Going into a bonus tool.
                else {
                    // If tried to use a Tile Bomb when a tile hasn't been placed.
                    if (iCurrentBonusTool == BONUS_TILE_BOMB && iTilesInRing < 1) {
                        _gameState = GAME_STATE.TILE_SELECTION;
                        unloadStateBonusToolSelection();
                        return;
                    } // If tried to use a Limiter when none are in play.
                    else if (iCurrentBonusTool == BONUS_LIMITER_BOMB && iLimiterCount < 1) {
                        _gameState = isFromCast ? GAME_STATE.TILE_MATCH_CHECK : GAME_STATE.TILE_SELECTION;
                        unloadStateBonusToolSelection();
                        return;
                    }
                    _gameState = GAME_STATE.BONUS_TOOL_PLACING;
                    unloadStateBonusToolSelection();
                    return;
                }
            }
        }
        // Choosing or cancelling only starts the slide-out; these keys are accepted while the
        // panel is still sliding in.
        if (cGame.wasKeyPressed(KEY.SOFTL) || cGame.wasKeyPressed(KEY.FIRE) || cGame.wasKeyPressed(KEY.KEY_5)) {
            isBonusAnimExit = true;
            isBonusSelected = true; // Going to use a Bonus Tool
        } else if (cGame.wasKeyPressed(KEY.SOFTR)) {
            isBonusSelected = false; // Canceling Selection
            isBonusAnimExit = true;
        }
        // Cycling skips tools with no stock and ends because at least one is in stock; tool 12 is
        // never reached.
        if ((cGame.wasKeyPressed(KEY.LEFT) || cGame.wasKeyPressed(KEY.KEY_4)) && !isBonusAnimExit) {
            // Select Previous Bonus Tool.
            iCurrentBonusTool--;
            if (iCurrentBonusTool < 0) {
                iCurrentBonusTool = 11;
            }
            while (iArrBonusTool[iCurrentBonusTool] < 1) {
                iCurrentBonusTool--; // Find previous available
                if (iCurrentBonusTool < 0) {
                    iCurrentBonusTool = 11;
                }
            }
        } else if ((cGame.wasKeyPressed(KEY.RIGHT) || cGame.wasKeyPressed(KEY.KEY_6)) && !isBonusAnimExit) {
            // Select Next Bonus Tool
            iCurrentBonusTool++;
            if (iCurrentBonusTool > 11) {
                iCurrentBonusTool = 0;
            }
            while (iArrBonusTool[iCurrentBonusTool] < 1) {
                iCurrentBonusTool++; // Find next available
                if (iCurrentBonusTool > 11) {
                    iCurrentBonusTool = 0;
                }
            }
        }
    }


    public static int dealCounter = 0; //This will go from 0 to 4..


    //Box scrolling code.
    public static int iCurrentBonusTool = 0;

    /**
     * Left edge of the sliding bonus panel.
     */
    public static int iBoxX = 240;

    /**
     * Paints the board as in tile selection, then the sliding panel, and once it is fully in, the
     * tools, their stock counts and labels.
     */
    public void paintStateBonusToolSelection(Graphics g){

        if (loadingState == -1) { 
            return;
        }

        g.drawImage(this.imgBG, 0, 0, (Graphics.LEFT | Graphics.TOP));
        animRingBG.paintFrame(g, 0, 120, 160);

        for (int i = 0; i < 16; i++) {

            if (isMoveTo == true && (i == cRings.iMoveFromIndex || i == cRings.iMoveFromIndex + 1)) {
                continue;
            }

            if (cRings.iArrRingTiles[i] != -1) {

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

            // Mismatch markers use the same side layout: slots 0 and 7 point left, 8 and 15 point
            // right, even slots 2-6 point up and even slots 10-14 point down. Odd slots and any
            // other index show no arrow even when flagged.
            if (iArrValidTiles[i] == 1) { //Invalid tiles.
                if (i == 0 || i == 7) {
                    //Invalid: the marker points out towards the left.
                    animTileEffects.paintFrame(g, 15, Define.TILE_ALL_LOCATION[i][0] - 13, Define.TILE_ALL_LOCATION[i][1]);
                }
                else if (i == 8 || i == 15) {
                    animTileEffects.paintFrame(g, 15, Define.TILE_ALL_LOCATION[i][0] + 13, Define.TILE_ALL_LOCATION[i][1]);
                }
                else if (i%2==0 && (i>1 && i<7)) { //Leftside : 2 4 6
                    //Invalid: the marker points out towards up.
                    animTileEffects.paintFrame(g, 8, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1] - 13);
                }
                else if (i%2==0 && (i>9 && i<15)) { //Rightside : 10 12 14
                    //Invalid: the marker points out towards down.
                    animTileEffects.paintFrame(g, 8, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1] + 13);
                }
            }


        }

        for (int i = 0; i < 8; i++) {
            if (cRings.iArrLimiter[i] != -1) { //If there is a limiter assigned.

                // 0 and 4 are the horizontal limiters..

                if (i == 0 || i == 4) {  //ie the horizontal squares..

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
                    if ((i == iCurrAvailTile * 2 || i == iCurrAvailTile * 2 + 1) && _gameState == GAME_STATE.TILE_PLACING) {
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

            if (cRings.isRingTileJokers[i] == true && isJokerTileMove == false) { //Joker animation on ring tiles.

                if (_gameState == GAME_STATE.TILE_PLACED) {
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

            if (i < 4) {
                if (cRings.isAvailTileJoker[i] == true && isJokerTileMove == false) {
                    animTileEffects.paintAnimOnce(g, 4, Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][1]);
                }
            }

        }

        if (isMoveTo == false) { //Only when you arent moving a tile.
            if (isRingActive == false) { //Only when you arent directly in contact with the Ring.
                if ((_gameState == GAME_STATE.TILE_SELECTION || _gameState == GAME_STATE.TILE_PLACING)) {
                    if (_gameState == GAME_STATE.TILE_PLACED) {

                    } else {
                        if (iCurrAvailTile != -1) {
                            g.drawImage(this.imgSelectW, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][1], (Graphics.HCENTER | Graphics.VCENTER));
                        }
                    }


                }
            }
        }


        if (isRingActive == true && (_gameState == GAME_STATE.TILE_SELECTION || _gameState == GAME_STATE.TILE_PLACING)) {
            if (_gameState == GAME_STATE.TILE_PLACED) {

            } else { //Highlighted selection tile.
                if (iCurrRingTile != -1) {

                    if (isJokerTileMove == false) {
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
        cGame.smallFontY.drawString(g, ("x " + (4 - dealCounter)), 120, 312, (Graphics.HCENTER | Graphics.VCENTER));

        g.drawImage(imgSynergyBG, 123, 264, (Graphics.HCENTER | Graphics.VCENTER));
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
        // The panel background is tiled 9 pixels right of the sliding x, 233 by 300.
        paintTransBG(g, this.imgBonusBgPatch, iBoxX + 9, 3, 233, 300);
        animBonusTool.paintFrame(g, 13, iBoxX, 0);
        // Tool icons, counts and labels appear only once the slide has reached 0.
        if (iBoxX == 0) {
            // Bonus Tools
            for (int i = 0; i < 12; i++) {
                if (cRings.iArrBonusTool[i] >= 1) { //Tool has at least one in stock..
                    animBonusTool.paintFrame(g, i, 0, 0);
                    // Counts are drawn 10 pixels right of and 40 pixels below each tool position.
                    cGame.smallFontY.drawString(g, ("x" + cRings.iArrBonusTool[i]), Define.BONUS_TOOL_LOCATION[i][0] + 10, Define.BONUS_TOOL_LOCATION[i][1] + 40, (Graphics.LEFT | Graphics.TOP));
                }
            }

            cGame.smallFontY.drawString(g, "BONUS TOOLS", 120, 25, (Graphics.HCENTER | Graphics.VCENTER));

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




	/**
	 * Tiles ImgCur over the rectangle x, y, iWid, iHit, clipping to it and restoring the caller's
	 * clip. The loops run one image past the far edges so the last partial column and row are
	 * covered: a 240-wide area with a 50-wide image draws columns at 0, 50, 100, 150, 200 and 250.
	 */
	public static void paintTransBG(Graphics g, Image ImgCur, int x, int y,
			int iWid, int iHit) {

		int iCurrentClipX = g.getClipX();
		int iCurrentClipY = g.getClipY();

		int iCurrentClipW = g.getClipWidth();
		int iCurrentClipH = g.getClipHeight();

		// setClip replaces the clip rather than intersecting it, which is why the old clip is
		// saved above.
		g.setClip(x, y, iWid, iHit);

		int m = ImgCur.getWidth();
		int n = ImgCur.getHeight();

		for (int i = x; i <= x + iWid + m; i += m) {
			for (int j = y; j <= y + iHit + n; j += n) {
				g.drawImage(ImgCur, i, j, Graphics.TOP | Graphics.LEFT);
			}
		}

		g.setClip(iCurrentClipX, iCurrentClipY, iCurrentClipW, iCurrentClipH);

	}

	/**
	 * Ring half 0 to 15 aimed at by the colour and symbol tools.
	 */
	public static int iCurrentRingWing = 0;
	/**
	 * Tray half 0 to 7 aimed at by those tools when the tray has focus.
	 */
	public static int iCurrentAvailWing = 0;
	/**
	 * Limiter 0 to 7 aimed at by the limiter bomb.
	 */
	public static int iCurrentLimiter = 0;

	/**
	 * Game-over line, string 49 of the string file.
	 */
	String Str_Hero_Lose;

	/**
	 * Rect 5 of the character sprite, the text box of the game-over and win screens.
	 */
	public static int Str_Hero_WinLoseLoc[];

	/**
	 * Sets the starting target for the chosen tool: a tray half for transforms, a limiter for the
	 * limiter bomb, and a ring tile, or a tray pair when the ring is empty, for the others.
	 */
	public void loadStateBonusToolPlacing() {

		if (loadingState == -1) {
			loadingState++;
		}

		iCurrAvailTile = 0;

		if (iCurrentBonusTool >= 0 && iCurrentBonusTool <= 7) {

			isRingActive = false;

			iCurrentAvailWing = 0;

			// Skips empty tray halves; the tray must hold at least one tile for this loop to end.
			while (iArrAvailTiles[iCurrentAvailWing] == -1) {
				iCurrentAvailWing++;
				if (iCurrentAvailWing > 7) {
					iCurrentAvailWing = 0;
				}
			}

		} else if (iCurrentBonusTool == 8)
		{
			System.out.println("load bonus limiter bomber");
			iCurrentLimiter = 0;
			// The first limiter in play; the selection screen only allows the limiter bomb when
			// one exists.
			do {
				if (iArrLimiter[iCurrentLimiter] != -1)
					break;
				iCurrentLimiter++;
			} while (iCurrentLimiter <= 7);

			if (iCurrentLimiter > 7) {
				iCurrentLimiter = 0;
			}

		} else if (iCurrentBonusTool == 11 || iCurrentBonusTool == 9
				|| iCurrentBonusTool == 10) {

			// Joker and switch wings fall back to the tray when the ring is empty; the tile bomb
			// never does, since selection refuses it then.
			if (iTilesInRing < 1 && (iCurrentBonusTool == 11 || iCurrentBonusTool == 10) ) {
				isRingActive = false;

				iCurrAvailTile = 0;
				while (iArrAvailTiles[iCurrAvailTile * 2] == -1) {
					iCurrAvailTile++;
					if (iCurrAvailTile > 3) {
						iCurrAvailTile = 0;
					}
				}

			} else {
				isRingActive = true;
				iCurrRingTile = 0;
				do {
					if (iArrRingTiles[iCurrRingTile * 2] != -1)
						break;
					iCurrRingTile++;
				} while (iCurrRingTile <= 7);

				if (iCurrRingTile > 7) {
					iCurrRingTile = 0;
				}

			}
		}

		// Coming from a cast the ring is complete, so the tool starts with the ring focused.
		if (isFromCast) {
			isRingActive = true;
		}
	}

	public void unloadStateBonusToolPlacing() {
		loadingState = -1;
		animBonusTool = null;

	}

	/**
	 * Left/right keys cycle the cursor, skipping -1 entries. Down leaves the ring and up enters it
	 * (neither while from a cast). Fire applies the tool, and key 64 leaves without using it.
	 */
	public void updateStateBonusToolPlacing() {

		if (loadingState == -1) {
			loadStateBonusToolPlacing();
		}

		if (isJokerEnable) {

			if (!(animTileEffects.updateAnimOnce(4))) {
				animTileEffects.resetAnim(4);
			}

			if (!(animTileEffects.updateAnimOnce(5))) {
				animTileEffects.resetAnim(5);
			}

		}

		if (cGame.wasKeyPressed(KEY.LEFT)
				|| cGame.wasKeyPressed(KEY.KEY_4)) {

			// Transform tools move over single halves, tray halves 0 to 7 or ring halves 0 to 15,
			// skipping empty ones.
			if (iCurrentBonusTool >= 0 && iCurrentBonusTool <= 7) {
				// Tile Color / Symbol change
				if (!isRingActive) {
					iCurrentAvailWing--;
					if (iCurrentAvailWing < 0) {
						iCurrentAvailWing = 7;
					}

					while (iArrAvailTiles[iCurrentAvailWing] == -1) {

						iCurrentAvailWing--;
						if (iCurrentAvailWing < 0) {
							iCurrentAvailWing = 7;
						}
					}

				} else {
					iCurrentRingWing--;
					if (iCurrentRingWing < 0) {
						iCurrentRingWing = 15;
					}

					while (iArrRingTiles[iCurrentRingWing] == -1) {

						iCurrentRingWing--;
						if (iCurrentRingWing < 0) {
							iCurrentRingWing = 15;
						}

					}

				}

			} else if (iCurrentBonusTool == 11 || iCurrentBonusTool == 9
					|| iCurrentBonusTool == 10)// Joker / Chip Remover / Switch Wings
			{

				// Joker, tile bomb and switch wings move over whole tiles, tray pairs 0 to 3 or
				// ring tiles 0 to 7.
				if (!isRingActive) {
					iCurrAvailTile--;

					if (iCurrAvailTile == -1) {
						iCurrAvailTile = 3;
					}

					while (iArrAvailTiles[iCurrAvailTile * 2] == -1) {

						iCurrAvailTile--;
						if (iCurrAvailTile < 0) {
							iCurrAvailTile = 3;
						}

					}

				} else {
					iCurrRingTile--;

					if (iCurrRingTile < 0) {
						iCurrRingTile = 7;
					}
					while (iArrRingTiles[iCurrRingTile * 2] == -1) {

						iCurrRingTile--;
						if (iCurrRingTile < 0) {
							iCurrRingTile = 7;
						}
					}
				}

			} else if (iCurrentBonusTool == 8) {

				// Bomb Limiter
				iCurrentLimiter--;
				// The limiter bomb moves over limiters 0 to 7, skipping joints without one.
				if (iCurrentLimiter < 0) {
					iCurrentLimiter = 7;
				}

				while (iArrLimiter[iCurrentLimiter] == -1) {

					iCurrentLimiter--;
					if (iCurrentLimiter < 0) {
						iCurrentLimiter = 7;
					}
				}

				System.out.println("Bomb limiter implemented on :"
						+ iCurrentLimiter);

			}

		} else if (cGame.wasKeyPressed(KEY.RIGHT)
				|| cGame.wasKeyPressed(KEY.KEY_6)) {

			if (iCurrentBonusTool >= 0 && iCurrentBonusTool <= 7) {
				// Tile Color / Symbol change

				if (!isRingActive) {
					iCurrentAvailWing++;
					if (iCurrentAvailWing > 7) {
						iCurrentAvailWing = 0;
					}

					while (iArrAvailTiles[iCurrentAvailWing] == -1) {

						iCurrentAvailWing++;
						if (iCurrentAvailWing > 7) {
							iCurrentAvailWing = 0;
						}
					}

				} else {
					System.out
							.println("iCurrRingTile : " + iCurrRingTile
									+ "iArrRingTiles[iCurrRingTile*2] : "
									+ iArrRingTiles[iCurrRingTile * 2]);

					iCurrentRingWing++;
					if (iCurrentRingWing > 15) {
						iCurrentRingWing = 0;
					}

					while (iArrRingTiles[iCurrentRingWing] == -1) {

						iCurrentRingWing++;
						if (iCurrentRingWing > 15) {
							iCurrentRingWing = 0;
						}

					}

				}
			} else if (iCurrentBonusTool == 11 || iCurrentBonusTool == 9
					|| iCurrentBonusTool == 10)// Joker / Chip Remover / Switch Wings
			{

				if (!isRingActive) {
					iCurrAvailTile++;

					if (iCurrAvailTile == 4) {
						iCurrAvailTile = 0;
					}

					while (iArrAvailTiles[iCurrAvailTile * 2] == -1) {

						iCurrAvailTile++;
						if (iCurrAvailTile > 3) {
							iCurrAvailTile = 0;
						}

					}

				} else {
					System.out
							.println("iCurrRingTile : " + iCurrRingTile
									+ "iArrRingTiles[iCurrRingTile*2] : "
									+ iArrRingTiles[iCurrRingTile * 2]);
					iCurrRingTile++;

					if (iCurrRingTile > 7) {
						iCurrRingTile = 0;
					}
					while (iArrRingTiles[iCurrRingTile * 2] == -1) {

						iCurrRingTile++;
						if (iCurrRingTile > 7) {
							iCurrRingTile = 0;
						}
					}
				}

			} else if (iCurrentBonusTool == 8) {

				// Bomb Limiter

				iCurrentLimiter++;
				if (iCurrentLimiter > 7) {
					iCurrentLimiter = 0;
				}

				while (iArrLimiter[iCurrentLimiter] == -1) {

					iCurrentLimiter++;
					if (iCurrentLimiter > 7) {
						iCurrentLimiter = 0;
					}
				}
				System.out.println("Bomb limiter implemented on :"
						+ iCurrentLimiter);

			}

		} else if ((cGame.wasKeyPressed(KEY.DOWN)
				|| cGame.wasKeyPressed(KEY.KEY_8)) && !isFromCast) {

			// Leave the ring and go back to the available tiles
			if (iCurrentBonusTool >= 0 && iCurrentBonusTool <= 7
					|| iCurrentBonusTool == 11 || iCurrentBonusTool == 10) {
				// Down returns focus to the tray for the tools that can target it; the tile bomb
				// and limiter bomb keep their target.
				isRingActive = false;
			}

		} else if ((cGame.wasKeyPressed(KEY.UP)
				|| cGame.wasKeyPressed(KEY.KEY_2)) && !isFromCast) {

			// Up does nothing when the ring already has focus or holds no tile.
			if (isRingActive || iTilesInRing < 1) {
				return;
			}

			if (iCurrentBonusTool == 11 || iCurrentBonusTool == 8
					|| iCurrentBonusTool == 10) {

				System.out.println("JOKER / BOMB LIMITER / SWITCH TILE UP");
				// Focus was off the ring, so the toggle turns it on and the cursor moves to the
				// first occupied tile.
				isRingActive = !(isRingActive);

				iCurrRingTile = 0;

				do {
					if (iArrRingTiles[iCurrRingTile * 2] != -1)
						break;
					iCurrRingTile++;
				} while (iCurrRingTile <= 7);

				// no tile in the ring: stay on the available tiles
				if (iCurrRingTile > 7) {
					iCurrRingTile = 0;
					isRingActive = false;
				}

			} else if (iCurrentBonusTool >= 0 && iCurrentBonusTool <= 7) {

				// For transforms the cursor moves to the first occupied ring half.
				isRingActive = !(isRingActive);

				iCurrentRingWing = 0;

				do {
					if (iArrRingTiles[iCurrentRingWing] != -1)
						break;
					iCurrentRingWing++;
				} while (iCurrentRingWing <= 15);

				// no wing in the ring: stay on the available tiles
				if (iCurrentRingWing > 15) {
					iCurrentRingWing = 0;
					isRingActive = false;
				}

			}

		}

		if (cGame.wasKeyPressed(KEY.SOFTL)
				|| cGame.wasKeyPressed(KEY.FIRE)
				|| cGame.wasKeyPressed(KEY.KEY_5)) {

			// Applies the tool to the focused target: tray targets only change codes, while ring
			// targets also revalidate the affected joints.
			switch (iCurrentBonusTool) {

			case 0: // Tile Color

				if (!isRingActive) {
					ConvertTileColor(iCurrentAvailWing, 3);
				} else {
					ConvertTileColor(iCurrentRingWing, 3);
				}

				break;

			case 1: // Tile Color

				if (!isRingActive) {
					ConvertTileColor(iCurrentAvailWing, 4);
				} else {
					ConvertTileColor(iCurrentRingWing, 4);
				}
				break;

			case 2: // Tile Color

				if (!isRingActive) {
					ConvertTileColor(iCurrentAvailWing, 1);
				} else {
					ConvertTileColor(iCurrentRingWing, 1);
				}

				break;

			case 3: // Tile Color

				if (!isRingActive) {
					ConvertTileColor(iCurrentAvailWing, 2);
				} else {
					ConvertTileColor(iCurrentRingWing, 2);
				}

				break;

			case 4: // Tile Symbol

				if (!isRingActive) {
					ConvertTileSymbol(iCurrentAvailWing, 1);
				} else {
					ConvertTileSymbol(iCurrentRingWing, 1);
				}

				break;

			case 5: // Tile Symbol

				if (!isRingActive) {
					ConvertTileSymbol(iCurrentAvailWing, 2);
				} else {
					ConvertTileSymbol(iCurrentRingWing, 2);
				}
				break;

			case 6: // Tile Symbol

				if (!isRingActive) {
					ConvertTileSymbol(iCurrentAvailWing, 4);
				} else {
					ConvertTileSymbol(iCurrentRingWing, 4);
				}

				break;

			case 7: // Tile Symbol

				if (!isRingActive) {
					ConvertTileSymbol(iCurrentAvailWing, 3);
				} else {
					ConvertTileSymbol(iCurrentRingWing, 3);
				}

				break;

			case 8: // Bomb Limiter

				RemoveLimiter(iCurrentLimiter);

				break;

			case 9: // Bonus Chip Remover

				// After a tile bomb the cursor moves to the first remaining tile and focus returns
				// to the tray.
				RemoveTile(iCurrRingTile);
				iCurrRingTile = 0;

				while (iArrRingTiles[iCurrRingTile * 2] == -1) {

					iCurrRingTile++;
					if (iCurrRingTile > 7) {
						iCurrRingTile = 0;
						break;
					}
				}
				isRingActive = false;

				break;

			case 10: // Chip Switch Wings
				if (!isRingActive) {
					SwitchWings(iCurrAvailTile);
				} else {
					SwitchWings(iCurrRingTile);

				}
				break;

			case 11: // Joker

				if (!isRingActive) {
					setJokerTile(iCurrAvailTile);
				} else {
					setJokerTile(iCurrRingTile);
				}
				break;

			}

			// Using a tool costs one from its stock and 2500 points, never taking the score below
			// zero.
			iArrBonusTool[iCurrentBonusTool]--;
			iOverallGameScore = iOverallGameScore - 2500;
			if (iOverallGameScore < 0)
				iOverallGameScore = 0;

			// A complete ring goes back to the match check; removing a tile clears completion, so
			// a tile bomb always returns to tile selection.
			if (!isRingComplete)
				_gameState = GAME_STATE.TILE_SELECTION;
			else
				_gameState = GAME_STATE.TILE_MATCH_CHECK;

			unloadStateBonusToolPlacing();

		}

		// Cancelling leaves the tool unspent and returns to the match check when the panel was
		// opened from a cast.
		if (cGame.wasKeyPressed(KEY.SOFTR)) {
			if (isFromCast)
				_gameState = GAME_STATE.TILE_MATCH_CHECK;
			else {
				if (!isRingComplete) {
					_gameState = GAME_STATE.TILE_SELECTION;
					isFromCast = false;
				} else {
					_gameState = GAME_STATE.TILE_MATCH_CHECK;
				}
			}

			isBonusSelected = false;

			unloadStateBonusToolPlacing();
		}

	}


    /**
     * Paints the board as in the other screens, then the target cursor for the chosen tool and the
     * tool's icon at the ring centre.
     */
    public void paintStateBonusToolPlacing(Graphics g) {
        if (loadingState == -1) {
            return;
        }
        g.drawImage(imgBG, 0, 0, 20);
        this.animRingBG.paintFrame(g, 0, 120, 160);
        for (int i = 0; i < 16; i++) {
            if (!isMoveTo || (i != iMoveFromIndex && i != iMoveFromIndex + 1)) {
                if (iArrRingTiles[i] != -1) {
                    switch (iArrRingTiles[i] / 10) {
                        case 1:
                            this.animTileEffects.paintFrame(g, 2, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]);
                            break;
                        case 2:
                            this.animTileEffects.paintFrame(g, 1, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]);
                            break;
                        case 3:
                            this.animTileEffects.paintFrame(g, 0, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]);
                            break;
                        case 4:
                            this.animTileEffects.paintFrame(g, 3, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]);
                            break;
                    }
                    switch (iArrRingTiles[i] % 10) {
                        case 1:
                            g.drawImage(this.imgTypeSwirl, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], 3);
                            break;
                        case 2:
                            g.drawImage(this.imgTypeDiamond, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], 3);
                            break;
                        case 3:
                            g.drawImage(this.imgTypeGril, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], 3);
                            break;
                        case 4:
                            g.drawImage(this.imgTypeRomantwo, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], 3);
                            break;
                    }
                }
                // The mismatch marker is only drawn on these slots. Side
                // slots 0, 7, 8 and 15 use frame 15 shifted 13 px left or right. Even top slots
                // 2..6 and even bottom slots 10..14 use frame 8 shifted 13 px up or down. All
                // other slots get no marker even when flagged.
                if (iArrValidTiles[i] == 1) {
                    if (i == 0 || i == 7) {
                        this.animTileEffects.paintFrame(g, 15, Define.TILE_ALL_LOCATION[i][0] - 13, Define.TILE_ALL_LOCATION[i][1]);
                    } else if (i == 8 || i == 15) {
                        this.animTileEffects.paintFrame(g, 15, Define.TILE_ALL_LOCATION[i][0] + 13, Define.TILE_ALL_LOCATION[i][1]);
                    } else if (i % 2 == 0 && i > 1 && i < 7) {
                        this.animTileEffects.paintFrame(g, 8, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1] - 13);
                    } else if (i % 2 == 0 && i > 9 && i < 15) {
                        this.animTileEffects.paintFrame(g, 8, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1] + 13);
                    }
                }
            }
        }
        for (int i = 0; i < 8; i++) {
            if (iArrLimiter[i] != -1) {
                if (i == 0 || i == 4) {
                    switch (iArrLimiter[i]) {
                        case 1:
                            g.drawImage(this.imgLimiterAnyColor_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 2:
                            g.drawImage(this.imgLimiterAnySymbol_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 3:
                            g.drawImage(this.imgLimiterBlue_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 4:
                            g.drawImage(this.imgLimiterGreen_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 5:
                            g.drawImage(this.imgLimiterRed_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 6:
                            g.drawImage(this.imgLimiterYellow_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 7:
                            g.drawImage(this.imgLimiterSwirl_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 8:
                            g.drawImage(this.imgLimiterDiamond_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 9:
                            g.drawImage(this.imgLimiterGril_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 10:
                            g.drawImage(this.imgLimiterRomantwo_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                    }
                } else if (i < 1 || i > 3) {
                    switch (iArrLimiter[i]) {
                        case 1:
                            g.drawImage(this.imgLimiterAnyColor_Left, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 2:
                            g.drawImage(this.imgLimiterAnySymbol_Left, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 3:
                            g.drawImage(this.imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 4:
                            g.drawImage(this.imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 5:
                            g.drawImage(this.imgLimiterRed_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 6:
                            g.drawImage(this.imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 7:
                            g.drawImage(this.imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 8:
                            g.drawImage(this.imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 9:
                            g.drawImage(this.imgLimiterGril_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 10:
                            g.drawImage(this.imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                    }
                } else {
                    switch (iArrLimiter[i]) {
                        case 1:
                            g.drawImage(this.imgLimiterAnyColor_Right, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 2:
                            g.drawImage(this.imgLimiterAnySymbol_Right, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 3:
                            g.drawImage(this.imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 4:
                            g.drawImage(this.imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 5:
                            g.drawImage(this.imgLimiterRed_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 6:
                            g.drawImage(this.imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 7:
                            g.drawImage(this.imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 8:
                            g.drawImage(this.imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 9:
                            g.drawImage(this.imgLimiterGril_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                        case 10:
                            g.drawImage(this.imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1], 3);
                            break;
                    }
                }
            }
        }
        for (int i = 0; i < 8; i++) {
            if (iArrAvailTiles[i] != -1 && (isMoveTo || ((i != iCurrAvailTile * 2 && i != (iCurrAvailTile * 2) + 1) || _gameState != GAME_STATE.TILE_PLACING))) {
                switch (iArrAvailTiles[i] / 10) {
                    case 1:
                        this.animTileEffects.paintFrame(g, 2, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                        break;
                    case 2:
                        this.animTileEffects.paintFrame(g, 1, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                        break;
                    case 3:
                        this.animTileEffects.paintFrame(g, 0, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                        break;
                    case 4:
                        this.animTileEffects.paintFrame(g, 3, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                        break;
                }
                switch (iArrAvailTiles[i] % 10) {
                    case 1:
                        g.drawImage(this.imgTypeSwirl, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], 3);
                        break;
                    case 2:
                        g.drawImage(this.imgTypeDiamond, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], 3);
                        break;
                    case 3:
                        g.drawImage(this.imgTypeGril, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], 3);
                        break;
                    case 4:
                        g.drawImage(this.imgTypeRomantwo, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], 3);
                        break;
                }
            }
        }
        // The joker flags are per whole tile, so i indexes tiles and i*2 is the first half-slot
        // of that tile.
        for (int i = 0; i < 8; i++) {
            if (isRingTileJokers[i] && !isJokerTileMove && (_gameState == GAME_STATE.TILE_SELECTION || _gameState != GAME_STATE.TILE_PLACED)) {
                if (i == 0 || i == 7) {
                    this.animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[i * 2][0] + 13, Define.TILE_ALL_LOCATION[i * 2][1]);
                } else if (i == 3 || i == 4) {
                    this.animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[i * 2][0] - 13, Define.TILE_ALL_LOCATION[i * 2][1]);
                } else if (i == 1 || i == 2) {
                    this.animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[i * 2][0], Define.TILE_ALL_LOCATION[i * 2][1] + 13);
                } else {
                    this.animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[i * 2][0], Define.TILE_ALL_LOCATION[i * 2][1] - 13);
                }
            }
            if (i < 4 && isAvailTileJoker[i] && !isJokerTileMove) {
                this.animTileEffects.paintAnimOnce(g, 4, Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][1]);
            }
        }
        if (!isMoveTo && !isRingActive && ((_gameState == GAME_STATE.TILE_SELECTION || _gameState == GAME_STATE.TILE_PLACING) && _gameState != GAME_STATE.TILE_PLACED && iCurrAvailTile != -1)) {
            g.drawImage(this.imgSelectW, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][1], 3);
        }
        if (isRingActive && (_gameState == GAME_STATE.TILE_SELECTION || _gameState == GAME_STATE.TILE_PLACING) && _gameState != GAME_STATE.TILE_PLACED && iCurrRingTile != -1) {
            if (!isJokerTileMove) {
                if (iCurrRingTile == 0 || iCurrRingTile == 7) {
                    g.drawImage(this.imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], 3);
                } else if (iCurrRingTile == 3 || iCurrRingTile == 4) {
                    g.drawImage(this.imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], 3);
                } else if (iCurrRingTile == 1 || iCurrRingTile == 2) {
                    g.drawImage(this.imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13, 3);
                } else {
                    g.drawImage(this.imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13, 3);
                }
            } else if (iCurrRingTile == 0 || iCurrRingTile == 7) {
                this.animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
            } else if (iCurrRingTile == 3 || iCurrRingTile == 4) {
                this.animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
            } else if (iCurrRingTile == 1 || iCurrRingTile == 2) {
                this.animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13);
            } else {
                this.animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13);
            }
        }
        this.animCastEffect.paintFrame(g, 0, 120, 124);
        if (isRingActive) {
            this.animGameSelection.paintFrame(g, 1, 0, 0);
        } else {
            this.animGameSelection.paintFrame(g, 0, 0, 0);
        }
        cGame.smallFontY.drawString(g, "x " + (4 - dealCounter), 120, 312, 3);
        g.drawImage(this.imgSynergyBG, 123, 264, 3);
        if (iOverallGameLevel >= 3 && iOverallGameLevel < 11) {
            g.drawImage(this.imgSynergyBlue, 121, 268, 3);
        } else if (iOverallGameLevel >= 11 && iOverallGameLevel < 23) {
            g.drawImage(this.imgSynergyGreen, 121, 268, 3);
        } else if (iOverallGameLevel >= 23 && iOverallGameLevel < 35) {
            g.drawImage(this.imgSynergyRed, 121, 268, 3);
        } else if (iOverallGameLevel >= 35 && iOverallGameLevel < 45) {
            g.drawImage(this.imgSynergyYellow, 121, 268, 3);
        }
        this.animTileEffects.paintFrame(g, 32, 0, 0);
        // Transform tools outline a single half with the square, on the ring or the tray depending
        // on focus.
        switch (iCurrentBonusTool) {
            case 0:
                if (isRingActive) {
                    g.drawImage(this.imgSelectSquare, Define.TILE_ALL_LOCATION[iCurrentRingWing][0], Define.TILE_ALL_LOCATION[iCurrentRingWing][1], 3);
                } else {
                    g.drawImage(this.imgSelectSquare, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrentAvailWing][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrentAvailWing][1], 3);
                }
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                if (isRingActive) {
                    g.drawImage(this.imgSelectSquare, Define.TILE_ALL_LOCATION[iCurrentRingWing][0], Define.TILE_ALL_LOCATION[iCurrentRingWing][1], 3);
                } else {
                    g.drawImage(this.imgSelectSquare, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrentAvailWing][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrentAvailWing][1], 3);
                }
                break;
            // Tool 8 targets a limiter. Limiters 0 and 4 are horizontal and use frame 19, and all
            // others use the vertical frame 18.
            case 8:
                if (iCurrentLimiter != 0 && iCurrentLimiter != 4) {
                    this.animTileEffects.paintFrame(g, 18, Define.LIMITER_TILE_LOC[iCurrentLimiter][0], Define.LIMITER_TILE_LOC[iCurrentLimiter][1]);
                } else {
                    this.animTileEffects.paintFrame(g, 19, Define.LIMITER_TILE_LOC[iCurrentLimiter][0], Define.LIMITER_TILE_LOC[iCurrentLimiter][1]);
                }
                break;
            // Whole-tile tools reuse the tray and ring cursors of tile selection.
            case 9:
            case 10:
            case 11:
                if (!isMoveTo && !isRingActive) {
                    g.drawImage(this.imgSelectW, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][1], 3);
                }
                if (isRingActive) {
                    if (iCurrRingTile == 0 || iCurrRingTile == 7) {
                        g.drawImage(this.imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], 3);
                    } else if (iCurrRingTile == 3 || iCurrRingTile == 4) {
                        g.drawImage(this.imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], 3);
                    } else if (iCurrRingTile == 1 || iCurrRingTile == 2) {
                        g.drawImage(this.imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13, 3);
                    } else {
                        g.drawImage(this.imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13, 3);
                    }
                }
                break;
        }
        // Icon frame: 14 plus the index for transforms, 23 for the limiter bomb, 24 for the tile
        // bomb, 25 for switch wings and 22 for the joker, the same frames the end-round screen
        // uses for awarded tools.
        if (iCurrentBonusTool != -1) {
            switch (iCurrentBonusTool) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    this.animBonusTool.paintFrame(g, 14 + iCurrentBonusTool, 120, 124);
                    break;
                case 8:
                    this.animBonusTool.paintFrame(g, 23, 120, 124);
                    break;
                case 9:
                    this.animBonusTool.paintFrame(g, 24, 120, 124);
                    break;
                case 10:
                    this.animBonusTool.paintFrame(g, 25, 120, 124);
                    break;
                case 11:
                    this.animBonusTool.paintFrame(g, 22, 120, 124);
                    break;
            }
        }
        cGame.paintSoftKeys(g, "Select", "Reset");
    }


	/**
	 * Replaces the colour (tens digit) of a tile symbol, keeping its symbol.
	 * @param tileIndex index into the tile symbol array
	 * @param TileColor new colour value
	 */
	public  void ConvertTileColor(int tileIndex,int TileColor)
		{
		// Example: half code 23 with colour 4 becomes 3, then 43.
		if(isRingActive){
			iArrRingTiles[tileIndex]=iArrRingTiles[tileIndex]%10;
			iArrRingTiles[tileIndex]+=TileColor*10;
			// tileIndex is a half, so half 5 revalidates tile 2.
			checkValidTiles(tileIndex/2);
		}
		else{
			// Tray changes are not validated; the tile is checked when it is placed.
			iArrAvailTiles[tileIndex]=iArrAvailTiles[tileIndex]%10;
			iArrAvailTiles[tileIndex]+=TileColor*10;
			}
		System.out.println("-----ConvertTileColor");
		}


	/**
	 * Replaces the symbol (units digit) of a tile symbol, keeping its colour.
	 * @param tileIndex index into the tile symbol array
	 * @param TileSymbol new symbol value
	 */
	
	public void ConvertTileSymbol(int tileIndex,int TileSymbol)
		{
		if(isRingActive)
		{
			
			// Integer division drops the symbol: 23 becomes 2, then 20, then 24 with symbol 4.
			iArrRingTiles[tileIndex]=iArrRingTiles[tileIndex]/10;
			iArrRingTiles[tileIndex]*=10;
			iArrRingTiles[tileIndex]+=TileSymbol;
			checkValidTiles(tileIndex/2);
			}
		else{
			iArrAvailTiles[tileIndex]=iArrAvailTiles[tileIndex]/10;
			iArrAvailTiles[tileIndex]*=10;
			iArrAvailTiles[tileIndex]+=TileSymbol;
			}
		System.out.println("-----ConvertTileSymbol");
		}


	/**
	 * @param TileIndex ring tile index, 0 to 7
	 */
public void RemoveTile(int TileIndex){
	
		iArrRingTiles[TileIndex*2]=-1;// remove the front and back symbol of the tile
		iArrRingTiles[(TileIndex*2)+1]=-1;
		// The ring is no longer complete, and any cast or bonus-only mode is abandoned.
		iTilesInRing--;
		isRingComplete=false;
		isFromCast=false;
		isOnlyBonusEnable = false;
		//removing joker from removed tile
		isRingTileJokers[TileIndex]=false;
		
		System.out.println("Remove Tile index : "+TileIndex);
		System.out.println("b4 iArrValidTiles[TileIndex*2] : "+iArrValidTiles[TileIndex*2]);
		System.out.println("b4 iArrValidTiles[TileIndex*2] : "+iArrValidTiles[(TileIndex*2)+1]);
		
		// Tile 0's neighbours are half 15 (back of tile 7) and half 2 (front of tile 1). If either
		// is empty, the removed tile's flags and each empty neighbour's flags are cleared;
		// otherwise both neighbours are rechecked against the new gap.
		if(TileIndex==0){// first tile of the ring, its left neighbour is the last tile
			if(iArrRingTiles[15]==-1 || iArrRingTiles[2]==-1)
				{
				iArrValidTiles[TileIndex*2]=0;
				iArrValidTiles[(TileIndex*2)+1]=0;
				if(iArrRingTiles[15]==-1)
					{
					iArrValidTiles[15]=0;
					iArrValidTiles[14]=0;
				}
				if(iArrRingTiles[2]==-1)
					{
					iArrValidTiles[2]=0;
					iArrValidTiles[3]=0;
				}
			}
			else{
				checkValidTiles(7);
				checkValidTiles(1);
			}
		}
		else if(TileIndex==7)
			{
			// Tile 7's neighbours are half 13 (back of tile 6) and half 0 (front of tile 0),
			// handled the same way.
			if(iArrRingTiles[0]==-1 || iArrRingTiles[13]==-1)
				{// a neighbour is empty: clear the valid flags
			iArrValidTiles[TileIndex*2]=0;
			iArrValidTiles[(TileIndex*2)+1]=0;
			
			if(iArrRingTiles[13]==-1)
				{
				iArrValidTiles[13]=0;
				iArrValidTiles[12]=0;
			}
			if(iArrRingTiles[0]==-1)
				{
				iArrValidTiles[0]=0;
				iArrValidTiles[1]=0;
			}
		}
			else{
			checkValidTiles(6);
			checkValidTiles(0);
			}
		}
		else{
			// A middle tile t looks at halves 2t-1 and 2t+2; removing tile 3 with tiles 2 and 4
			// present reruns checkValidTiles for 2 and 4, whose joints toward tile 3 now face
			// empty halves.
			if(iArrRingTiles[TileIndex*2-1]==-1 || iArrRingTiles[(TileIndex*2)+2]==-1)
				{// a neighbour is empty: clear the valid flags
			System.out.println("inside -1 else ");
			iArrValidTiles[TileIndex*2]=0;
			iArrValidTiles[(TileIndex*2)+1]=0;
			if(iArrRingTiles[TileIndex*2-1]==-1)
				{
				iArrValidTiles[TileIndex*2-1]=0;
				iArrValidTiles[TileIndex*2-2]=0;
			}
			if(iArrRingTiles[(TileIndex*2)+2]==-1)
				{
				iArrValidTiles[(TileIndex*2)+2]=0;
				iArrValidTiles[(TileIndex*2)+3]=0;
			}
		}
			else{
			checkValidTiles(TileIndex-1);
			checkValidTiles(TileIndex+1);
			}
		}
		System.out.println("after iArrValidTiles[TileIndex*2] : "+iArrValidTiles[TileIndex*2]);
		System.out.println("after iArrValidTiles[TileIndex*2] : "+iArrValidTiles[(TileIndex*2)+1]);
		
	}
	/**
	 * Removes limiter k and rechecks the two tiles it sits between, tile k-1 (7 for k = 0) and
	 * tile k, when they are on the ring, so their joints are judged without it.
	 */
	public void RemoveLimiter(int LimiterIndex){
		iArrLimiter[LimiterIndex]=-1;
		iLimiterCount--;
		System.out.println("LimiterIndex : "+LimiterIndex);
		if(LimiterIndex==0){
		// Half 14 is the front of tile 7.
		if(iArrRingTiles[14]!=-1)
			{
			checkValidTiles(7);// check the symbol of the last tile of ring.
			}
		}
		else{
			if(iArrRingTiles[(LimiterIndex-1)*2]!=-1)
				{
			   checkValidTiles(LimiterIndex-1);
			}
		}
		if(iArrRingTiles[(LimiterIndex)*2]!=-1) 
			{
			checkValidTiles(LimiterIndex);
		}
		
	}
	/**
	 * Swaps the front and back symbol of a tile.
	 * @param iTileIndex tile index
	 */
	public void SwitchWings(int iTileIndex){
		// Swaps the halves of the focused ring tile and revalidates its joints, or swaps a tray
		// pair without any validation.
		System.out.println("iTileIndex inside SwitchWings : "+iTileIndex);
		if(isRingActive){
			int temp=iArrRingTiles[iTileIndex*2];
			System.out.println("temp : "+temp+" iArrRingTiles[iTileIndex*2+1] : "+iArrRingTiles[iTileIndex*2+1]);
			iArrRingTiles[iTileIndex*2]		=iArrRingTiles[(iTileIndex*2)+1];
			iArrRingTiles[(iTileIndex*2)+1]	=temp;
			checkValidTiles(iTileIndex);
			}
		else
			{
			int temp=iArrAvailTiles[iTileIndex*2];
			System.out.println("temp : "+temp+" iArrAvailTiles[iTileIndex*2+1] : "+iArrAvailTiles[(iTileIndex*2)+1]);
			iArrAvailTiles[iTileIndex*2]		=iArrAvailTiles[(iTileIndex*2)+1];
			iArrAvailTiles[(iTileIndex*2)+1]	=temp;
			}
	}
	/**
	 * @param TileIndex tile index
	 */
	public void setJokerTile(int TileIndex)
		{
		// Turns on the halo animation updates in every board screen.
		isJokerEnable = true;
		if(isRingActive)
			{
			isRingTileJokers[TileIndex]=true;
			// A ring joker changes what its joints accept, so they are rechecked at once.
			checkValidTiles(TileIndex);
		}
		else{
			isAvailTileJoker[TileIndex]=true;
			}
		
		System.out.println("----Joker set at "+TileIndex);
	}
	
	/**
	 * Replaces all eight tray halves with new random codes and clears the tray joker flags; the
	 * caller counts the deal.
	 */
	public void ExtraDeal() {
		System.out.println("prepare data called...");
		for (int i = 0; i < 8; i++) {
			// Adding the clock to the random value can overflow; after % 4 the result is still 0..3.
			int	iRand = Math.abs((int)System.currentTimeMillis() + rand.nextInt()) % 4;
			iRand += 1;
			iArrAvailTiles[i] = iRand * 10;
			iRand = Math.abs((int)System.currentTimeMillis() + rand.nextInt()) % 4;
			iRand += 1;
			iArrAvailTiles[i] += iRand;
			System.out.println("Extra Deal ---- iArrAvailTiles["+i+"] : " + iArrAvailTiles[i]);
			if(i<4){
			isAvailTileJoker[i]=false;
			}
		}
	}


	/**
	 * Loads the game-over line and its text box and restarts the typing from the first character.
	 */
	public void loadStateGameOver() {
		/* load the states resources here */
		UTILITY.openBinFile("/STR_ID.bin");
		Str_Hero_Lose = UTILITY.getString(49);
		UTILITY.closeBinFile();
Str_Hero_WinLoseLoc=animChar.getCollisionRect(5);
		frmCounter = 0;
		tickX=0;
		loadingState++;
	}

	public void unloadStateGameOver() {
		/* unload the states resources here */
		loadingState = -1;
		Str_Hero_WinLoseLoc=null;
		}

	/**
	 * Types the line one character per update; fire retries from the level map, and the right soft
	 * key leaves for the main menu.
	 */
	public void updateStateGameOver() {
		if (loadingState == -1) {

			loadStateGameOver();
		}
		/* update the states here */
		frmCounter++;
		if (frmCounter % 1 == 0) {
			tickX++;
			if(tickX>Str_Hero_Lose.length())
				tickX=Str_Hero_Lose.length();
			frmCounter = 0;
		}
		if(cGame.wasKeyPressed(KEY.DOWN)){
			
		}
		
		if(cGame.wasKeyPressed(KEY.UP)){
			
		}
		
		if(cGame.wasKeyPressed(KEY.FIRE) || 
				cGame.wasKeyPressed(KEY.SOFTL) || 
				cGame.wasKeyPressed(KEY.KEY_5)
				)
		{// retry: reload saved progress and go back to level selection
			// Retry reloads the last save, so score and tool counts return to their saved values.
			_gameState=GAME_STATE.SELECT_LEVEL;
		cRings.ReadFromRms();
		unloadStateGameOver();
		return;
		}
		if(cGame.wasKeyPressed(KEY.SOFTR)){
			cGame._state=STATE.MAIN_MENU;
			cGame.loadingState=-1;
			return;
		}	
	}
	
	/**
	 * Draws the board background, the character panel with frame 5, the typed line and the retry
	 * prompt.
	 */
	public void paintStateGameOver(Graphics g) {
		if (loadingState == -1) {
			return;
		}

		/* paint the state here */
		g.drawImage(imgBG, 0, 0, 20);
		cRings.paintTransBG(g, imgUIPatch, Patch_CharUI_Loc[0], Patch_CharUI_Loc[1], Patch_CharUI_Loc[2], Patch_CharUI_Loc[3]);

		animChar.paintFrame(g, 5, 0, 0);
		
		cGame.smallFontY.drawString(g, "RETRY ?",  
				120,
				305, Graphics.HCENTER | Graphics.VCENTER);
		
		Paint_Anim_Text_Left_Right(g,Str_Hero_Lose,Str_Hero_WinLoseLoc[0],Str_Hero_WinLoseLoc[1],Str_Hero_WinLoseLoc[2],Str_Hero_WinLoseLoc[3]);
		
		cGame.paintSoftKeys(g, "Yes", "No");
	}

	
	 /**
	  * Whose line the win screen types: the villain first, then the hero.
	  */
	 public boolean isVillainTurn=false;
	 
	/**
	 * Picks the closing lines per level: 23, 35 and 45 use villain boxes 3, 2 and 1 and the final
	 * level 46 uses box 8, while the hero always uses rect 5.
	 */
	public void loadStateGameWin() {
	/* load the state resources here */
		Str_Hero_WinLoseLoc=animChar.getCollisionRect(5);
		isVillainTurn=true;
		isHeroTurn=false;
		frmCounter = 0;
		tickX=0;
		
		UTILITY.openBinFile("/STR_ID.bin");
		System.out.println("iOverallGameLevel :"+iOverallGameLevel);
		switch (iOverallGameLevel) {
		case 23:
			strCharDialogue=UTILITY.getString(43);
			strVillainDialogue=UTILITY.getString(40);
			Str_Enemy_Loc=animChar.getCollisionRect(3);
			break;
		case 35:
			strCharDialogue=UTILITY.getString(44);
			strVillainDialogue=UTILITY.getString(41);
			Str_Enemy_Loc=animChar.getCollisionRect(2);
			break;
		case 45:
			strCharDialogue=UTILITY.getString(45);
			strVillainDialogue=UTILITY.getString(42);
			Str_Enemy_Loc=animChar.getCollisionRect(1);
			break;
		case 46:
			
			strCharDialogue=UTILITY.getString(54);
			strVillainDialogue=UTILITY.getString(55);
			Str_Enemy_Loc=animChar.getCollisionRect(8);
			
			break;
		}
		UTILITY.closeBinFile();
		System.out.println("strVillainDialogue : "+strVillainDialogue);
		System.out.println("strCharDialogue : "+strCharDialogue);
		loadingState++;
	}

	public void unloadStateGameWin() {
		/* unload the state resources here */
		loadingState = -1;
	}

	/**
	 * The villain's line is typed first; fire switches to the hero, and a second fire leaves,
	 * after level 46 for the main menu and otherwise for the level map.
	 */
	public void updateStateGameWin() {
		if (loadingState == -1) {

			loadStateGameWin();
		}
		/* update the state here */
		frmCounter++;
		if(isVillainTurn){
			if (frmCounter % 1 == 0) {
				tickX++;
				if(tickX>strVillainDialogue.length())
					tickX=strVillainDialogue.length();
				frmCounter = 0;
				}
			}
		else if(isHeroTurn){
			if (frmCounter % 1 == 0) {
				tickX++;
				if(tickX>strCharDialogue.length())
					tickX=strCharDialogue.length();
				frmCounter = 0;
			}
			}
		
		if(cGame.wasKeyPressed(KEY.SOFTL)){
			
		}
		
		if(cGame.wasKeyPressed(KEY.DOWN)){
			
		}
		if(cGame.wasKeyPressed(KEY.UP))
		{
		}
		if((cGame.wasKeyPressed(KEY.FIRE))|| 
				cGame.wasKeyPressed(KEY.SOFTL) || 
				cGame.wasKeyPressed(KEY.KEY_5))
		{
			if(isHeroTurn){
				isHeroTurn=false;
			if(iOverallGameLevel==46){
				cGame._state=STATE.MAIN_MENU;
				cGame.loadingState=-1;
				// The save then holds 45 rather than 46.
				iOverallGameLevel=45;
				cRings.WriteToRMS();
			return;
			}
			else{
				_gameState=GAME_STATE.SELECT_LEVEL;
				unloadStateGameWin();
				return;
			}
			}
			else if(isVillainTurn){
				isVillainTurn=false;
				isHeroTurn=true;
				
				frmCounter = 0;
				tickX=0;
			}
		}
	}
	/**
	 * Loads itself when painted before the first update, so the strings and rects exist when
	 * drawn.
	 */
	public void paintStateGameWin(Graphics g) {
		if (loadingState == -1) {
			loadStateGameWin();
		}

		/* paint the state here */
		g.drawImage(imgBG, 0, 0, 20);
		cRings.paintTransBG(g, imgUIPatch, Patch_CharUI_Loc[0], Patch_CharUI_Loc[1], Patch_CharUI_Loc[2], Patch_CharUI_Loc[3]);
		if(isVillainTurn){
			if(iOverallGameLevel==23){
		animChar.paintFrame(g, 3, 0, 0);
			}
			else if(iOverallGameLevel==35){
		animChar.paintFrame(g, 2, 0, 0);
			}
			else if(iOverallGameLevel==45){
				animChar.paintFrame(g, 1, 0, 0);
			}
			else if(iOverallGameLevel==46){
				animChar.paintFrame(g, 8, 0, 0);
			}
		Paint_Anim_Text_Left_Right(g,strVillainDialogue,Str_Enemy_Loc[0],Str_Enemy_Loc[1],Str_Enemy_Loc[2],Str_Enemy_Loc[3]);
		}
		if(isHeroTurn)
			{
		animChar.paintFrame(g, 4, 0, 0);
		Paint_Anim_Text_Left_Right(g,strCharDialogue,Str_Hero_WinLoseLoc[0],Str_Hero_WinLoseLoc[1],Str_Hero_WinLoseLoc[2],Str_Hero_WinLoseLoc[3]);
			}
		cGame.paintSoftKeys(g, "Select", "");
		
	}
	
	/**
	 * Reads the level from record 1, the score from record 2 and the thirteen tool counts from
	 * records 3 to 15, each stored as a decimal string. Any failure jumps to the catch and stops
	 * reading, so values after the failing record keep what they had.
	 */
	public static void ReadFromRms() {
		rms.openRecordStore();
			System.out.println("RMS READ START.....");
			try {
			// Read slot1 for overall game level
			byte[] b = new byte[rms.getRecordSize(1)];//1

			int len = rms.getRecord(1, b, 0);
			// The bytes are decoded with the platform default encoding, matching getBytes in
			// WriteToRMS.
			iOverallGameLevel = Integer.parseInt(new String(b, 0, len));
			b = null;
			
			// Read slot2 for total score
			b = new byte[rms.getRecordSize(2)];//2
			len = rms.getRecord(2, b, 0);
			iOverallGameScore = Integer.parseInt(new String(b, 0, len));
			b = null;
			
		for (int i = 0; i < 13; i ++) {//3 to 15
				b = new byte[rms.getRecordSize(3 + i)];
				len = rms.getRecord(3 + i, b, 0);
				iArrBonusTool[i] = Integer.parseInt(new String(b, 0, len));
				b = null;
			}

			} catch (Exception e) {
		}
			
			System.out.println("Read RMS >>>>>>>>>>>");
			rms.closeRecordStore();
	}


	/**
	 * Writes the overall game level to slot 1, the total score to slot 2
	 * and the bonus tool counts to slots 3 to 15.
	 */
	public static void WriteToRMS() {
		rms.openRecordStore();
		
		System.out.println("RMS WRITE START.....");
		try {//iOverallGameLevel,iOverallGameScore
			// writing overall game level
			byte[] b;
			String res;
			
			// Numbers are stored as decimal text, so level 12 is written as the two characters 1
			// and 2.
			res=Integer.toString(iOverallGameLevel);
			
			b = res.getBytes();
			rms.setRecord(1, b, 0, b.length);

			// writing total score
			res=Integer.toString(iOverallGameScore);
			
			b = res.getBytes();
			rms.setRecord(2, b, 0, b.length);
			// Tool index id goes to record id + 3, so the extra deal count at index 12 lands in
			// record 15.
			for (int id = 0; id < 13; id++) {
				res=Integer.toString(iArrBonusTool[id]);
				
				b = res.getBytes();
				rms.setRecord(id + 3, b, 0, b.length);
			}
		} catch (Exception e) {
		}
		System.out.println("Write to RMS complete <<<<<<<<<<<<");
		rms.closeRecordStore();
		
	}

	/**
	 * Highlighted menu entry, 0 to 2.
	 */
	public static int PMcurSel = 0;

	/**
	 * True while the main-menu confirmation is open; up and down are ignored meanwhile.
	 */
	public boolean isConfirmIGM=false;
	/**
	 * Loads the three option backgrounds, the three labels and the menu art, and resets the
	 * selection and the confirmation.
	 */
	public void loadStateIGM() {
		if(loadingState==-1){
		loadingState++;
		}
		imgIGMOptionBg=new Image[3];
		imgIGMOptionBg[0]=SynImage.createImage("/menu_option1.png");
		imgIGMOptionBg[1]=SynImage.createImage("/menu_option2.png");
		imgIGMOptionBg[2]=SynImage.createImage("/menu_option3.png");
		isConfirmIGM=false;
		PMcurSel=0;
		UTILITY.openBinFile("/STR_ID.bin");
		
		Str_Resume = UTILITY.getString(30);
		Str_Setting = UTILITY.getString(15);
		Str_MainMenu	= UTILITY.getString(21);
		UTILITY.closeBinFile();
		// The labels go into STR_IGM as the same String objects, which lets the update compare
		// them with ==.
		STR_IGM=new String[]{Str_Resume,Str_Setting,Str_MainMenu};
		imgIGMMenuBG=SynImage.createImage("/menubg.png");
		imgIGMMenuLamp=SynImage.createImage("/menu_lamp.png");
	}

	public void unloadStateIGM() {

		// unload the state here.
		loadingState=-1;
		STR_IGM=null;
		imgIGMMenuBG=null;
		imgIGMMenuLamp=null;
		imgIGMOptionBg=null;
	}

	public void updateStateIGM() {

		// update the state here.
		
		if(loadingState==-1 || imgIGMOptionBg==null){
			// The reload also covers a return after Settings set loadingState to -1.
			loadStateIGM();
			}
		if (cGame.wasKeyPressed(KEY.UP) && !isConfirmIGM) {
			// Up and down wrap over the three entries.
			PMcurSel--;
			if (PMcurSel == -1)
				PMcurSel = STR_IGM.length - 1;
		}

		else if (cGame.wasKeyPressed(KEY.DOWN) && !isConfirmIGM) {

			PMcurSel++;
			if (PMcurSel == STR_IGM.length)
				PMcurSel = 0;
		} 
		else 
			if (cGame.wasKeyPressed(KEY.SOFTL)||cGame.wasKeyPressed(KEY.FIRE)) {
				// With the confirmation open, select leaves for the main menu.
				if(isConfirmIGM)
					{
					cGame._state=STATE.MAIN_MENU;
					cGame.loadingState=-1;
					cGame.isIngameOption=false;
					return;
					}
				else
					{
			// Reference comparison works because STR_IGM holds these very objects.
			if (STR_IGM[PMcurSel] == Str_Resume) {
				// Resume pressed
				_gameState = _prevState;
				unloadStateIGM();
				return;
			} else if (STR_IGM[PMcurSel] == Str_Setting) {
				// Setting pressed
				cGame._state = STATE.OPTION;
				cGame.isIngameOption = true;
				cGame.currentInGameState = cRings._gameState;
				loadingState = -1;
			}

			else if (STR_IGM[PMcurSel] == Str_MainMenu) {
				// main menu pressed
				if(!isConfirmIGM){
				isConfirmIGM=true;
				
				}
			}
					}
			
			
			}

			else if (cGame
					.wasKeyPressed(KEY.SOFTR)) {
				// Back resumes currentGameState, which every entry into the menu stores together
				// with _prevState.
				if(!isConfirmIGM)
					{
			
			
				_gameState = currentGameState;
				
			
				unloadStateIGM();
				return;
			}
				else{
					// Back with the confirmation open only closes it.
					isConfirmIGM=false;
				}
		}
	}
	
	/**
	 * Stacks the entries 40 pixels apart ending at y 250: three entries start at 130, 170 and 210,
	 * each label 9 pixels below its background, with the selected one in the yellow font.
	 * imgIGMOptionBg needs an image for each entry.
	 */
	public static void paintIGMMenu(Graphics g, String[] menu, int curSel) {
		int iSpacing=40;
		int x=110;
		int y=250-(menu.length*iSpacing);//

		int anchor = Graphics.HCENTER | Graphics.TOP;
		for (int i = 0; i < menu.length; i++) {
			g.drawImage(imgIGMOptionBg[i], x, y + (i * iSpacing),
					anchor);
			if (i == curSel) {

				cGame.smallFontY.drawString(g, menu[i].toUpperCase(),
						x, y + (i * iSpacing)+9, anchor);
			} else {
				cGame.smallFontB.drawString(g, menu[i].toUpperCase(),
						x, y + (i * iSpacing)+9, anchor);
			}
		}
	}
	static Image imgIGMMenuBG;
	
	static Image imgIGMMenuLamp;
	public static Image imgIGMOptionBg[];
	public String Str_Resume;
	public String Str_Setting;
	
	public String Str_MainMenu;
	String STR_IGM[] ;
	
	/**
	 * Loads on demand, so it can paint before its first update, then draws the menu and, when
	 * asked, the confirmation box.
	 */
	public void paintStateIGM(Graphics g) {
		// paint it here.

		if(loadingState==-1 || imgIGMOptionBg==null || imgIGMMenuBG==null || imgIGMMenuLamp==null)
		{
		loadStateIGM();
		}
		
		g.drawImage(imgIGMMenuBG, 0, 0, 20);
		g.drawImage(imgIGMMenuLamp, 70, 0, 20);
		 
		paintIGMMenu(g, STR_IGM, PMcurSel);
		if (isConfirmIGM) {
			paintTransBG(g, imgUIPatch, Define.CONFIRM_XY[0], Define.CONFIRM_XY[1], Define.CONFIRM_XY[2], Define.CONFIRM_XY[3]);
			cGame.smallFontW.drawString(g, "ARE YOU SURE?", 120,
					Define.CONFIRM_XY[1] + (Define.CONFIRM_XY[3] >> 1), Graphics.HCENTER | Graphics.VCENTER);
			
			cGame.paintSoftKeys(g, "Yes", "No");
		}
		else
		
		cGame.paintSoftKeys(g, "Select", "Back");
	}


}
