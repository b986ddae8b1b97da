/*
 * A fixed-rate game loop on a full-screen canvas: each tick it turns raw key events into edge
 * masks, runs the update routine for the current screen, then repaints and waits for the paint to
 * finish. The static _state number picks both the update and the paint routine for the splash,
 * menu, help, options, about, promo, exit and game screens; the game screen passes both calls to a
 * cRings object. Most screens load their images and strings on their first update while
 * loadingState is -1, and set it back to -1 when they unload, so that counter and many static
 * image fields pass from screen to screen. All sound goes through one static Player, and
 * hideNotify/showNotify stop audio and pause or resume the game around the canvas being hidden.
 */
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Implements Runnable so the same object is both the canvas and the body of the loop thread that
 * start() creates.
 */
public class cGame extends Canvas implements Runnable
{
	/**
	 * Thread running run(); clearing it in stop() does not end the thread, only _exit does.
	 */
	Thread runner;
	static public SynFont smallFontB;
	static public SynFont smallFontY;
	static public SynFont smallFontW;
	static public SynAnimSprite spriteSoftkey;
	/**
	 * Built fresh by the new-game menu each time play starts; updateState, paint and
	 * hideNotify/showNotify call it only while _state is STATE.GAME.
	 */
	cRings gameObj;

	public cGame()
	{
		// The three fonts share one glyph table and differ only in their image, so text measured
		// with one font fits the same box when drawn with another.
		smallFontB =	new SynFont("/smallfont.png",			"/b_smallfont.bin"	,	(byte)5,(byte)1);
		smallFontY =	new SynFont("/smallfont_yellow.png",	"/b_smallfont.bin"	,	(byte)5,(byte)1);
		smallFontW =	new SynFont("/smallfont_white.png",		"/b_smallfont.bin"	,	(byte)5,(byte)1);
		spriteSoftkey = new SynAnimSprite("/softkey.png", "/b_softkey.bin");
		spriteSoftkey.loadSprite();
		// All drawing below uses fixed coordinates for a 240x320 screen, so the canvas is switched
		// to full screen before anything is painted.
		setFullScreenMode(true);
		 UTILITY.initialize();
	}

	/**
	 * Current screen number, matching the case labels in updateState and paint; at -1 neither
	 * switch matches, so nothing is updated or drawn.
	 */
	public static int _state = -1;
	/**
	 * Shared by all screens: -1 means the current screen has not loaded its resources yet, and any
	 * higher value means it has; every unload sets it back to -1 so the next screen loads on its
	 * first tick.
	 */
	public static int loadingState = -1;
	
	/**
	 * Creates the loop thread and selects the splash screen.
	 */
	public void start()
	{
		runner = new Thread(this);
		runner.start();
		_exit = false;
		_state = STATE.SPLASH;
	}
	
	/**
	 * run() checks _exit once per tick, so the thread finishes the frame it is on before it ends.
	 */
	public void stop()
	{
		_exit = true;
		runner = null;
	}
	public static boolean _exit = false;
	/**
	 * Time at which the last frame sleep ended; run() measures the next frame's work from it.
	 */
	public static long time = System.currentTimeMillis();
	
	/**
	 * Bit masks of KEY values: _keysCurrent is the live state written by the key callbacks, _keys
	 * the snapshot from the previous tick, _keysPressed and _keysReleased the edges found in this
	 * tick, and _keysHit a latch for presses not yet seen by a tick.
	 */
	public static int _keys = 0, _keysCurrent = 0, _keysPressed = 0, _keysReleased = 0, _keysHit = 0;
	/**
	 * Order per tick: input edges first so every screen sees one consistent snapshot, then the
	 * update, then the paint.
	 */
	public void run(){
		long delay;
		while (!_exit){
			UpdateInput();
			updateState();
			this.repaint();
			// Blocks until the paint has finished, so the next update cannot change fields while
			// they are being drawn.
			serviceRepaints();
			try	{
				long cur = System.currentTimeMillis();
				// 1000/12 is 83 ms in integer maths, about 12 frames a second; if update and paint
				// took 30 ms since time, the thread sleeps 53 ms.
				delay = 1000/12 - (cur - time);
				// A slow frame still sleeps 10 ms, which leaves time for the UI thread to deliver
				// key events.
				if (delay < 10) delay = 10;
				Thread.sleep(delay);
				// time is stamped after the sleep, so the next delay covers only the next frame's
				// update and paint, not the sleep itself.
				time = System.currentTimeMillis();
			}
			catch (Exception e) {}
		}
	}
	
	
	/**
	 * Unknown state values do nothing; the game case needs gameObj to be set, which the new-game
	 * menu does before switching to STATE.GAME.
	 */
	public void updateState()
	{
		switch(_state)
		{
			case 0:		// splash
				updateStateSplash();
				break;
				
         	case 1:		// main menu
          		updateStateMainMenu();
          		break;
		          	
		  	case 2:		// new game menu
       			updateStateNewGameMenu();
        	 	break;
        	 	
          	case 3:		// help
        	 	updateStateHelp();
             	break;
        	 	
          	case 4:		// options
          		updateStateOption();
                break;
				
           	case 5:		// about
           		updateStateAbout();
           		break;
			case 6:		// exit
				updateStateExit();
				break;
			case 7:		// more games
				updateMoreGamePromo();
				break;
			case 9:		// splash banner
				updateStateSplashBanner();
				break;

          case 8:		// game
				gameObj.updateGame();
			  	break;
		}
	}
	
	public void keyPressed(int keyCode)
	{
		// Key events arrive on the UI thread and only OR bits into _keysCurrent and _keysHit. The
		// game thread turns them into edges in UpdateInput; _keysHit keeps a press that is released
		// before the next frame.
		int mask = getKeyMask(keyCode);
		_keysCurrent |= mask;
		_keysHit |= mask;
	}
	
	/**
	 * Sets only the live bit and not _keysHit, so a held key stays down for isKeyPressed but makes
	 * no new edge for wasKeyPressed.
	 */
	public void keyRepeated(int keyCode)
	{
		_keysCurrent |= getKeyMask(keyCode);
	}
	
	/**
	 * A press and release within one tick still counts once, because keyPressed also set _keysHit.
	 */
	public void keyReleased(int keyCode)
	{
		_keysCurrent &= ~getKeyMask(keyCode);
	}
	
	/**
	 * Soft keys are found by key name rather than code: a name containing "SOFT" plus "1" or "L"
	 * maps to SOFTL, plus "2" or "R" to SOFTR, and the right-hand test runs second, so a name
	 * matching both gives SOFTR. Other keys go through the code switch, and anything unmatched
	 * gives 0, which leaves every mask unchanged.
	 */
	public int getKeyMask(int keyCode)
	{
		int key = 0;
		if((MBL_DEFAULT.canvas.getKeyName(keyCode).toUpperCase()).indexOf("SOFT") >=0)
		{
			if((MBL_DEFAULT.canvas.getKeyName(keyCode).toUpperCase()).indexOf("1") >=0 ||(MBL_DEFAULT.canvas.getKeyName(keyCode).toUpperCase()).indexOf("L") >=0 )
				key = KEY.SOFTL;
			if((MBL_DEFAULT.canvas.getKeyName(keyCode).toUpperCase()).indexOf("2") >=0 ||(MBL_DEFAULT.canvas.getKeyName(keyCode).toUpperCase()).indexOf("R") >=0 )
				key = KEY.SOFTR;
		}
		else
		{
			// number keys also answer to their letters on a QWERTY keypad
			switch (keyCode)
			{
				case KEY.CODE_UP:
					key = KEY.UP;
					break;
	
				case KEY.CODE_DOWN:
					key = KEY.DOWN;
					break;
	
				case KEY.CODE_LEFT:
					key = KEY.LEFT;
					break;
	
				case KEY.CODE_RIGHT:
					key = KEY.RIGHT;
					break;
	
				case KEY.CODE_FIRE:
					key = KEY.FIRE;
					break;
	
				case KEY.CODE_SOFTL:
					key = KEY.SOFTL;
					break;
	
				case KEY.CODE_SOFTR:
					key = KEY.SOFTR;
					break;
	
				case KEY_NUM1:
				case 'R':
				case 'r':
					key = KEY.KEY_1;
					break;
	
				case KEY_NUM2:
				case 'T':
				case 't':
					key = KEY.KEY_2;
					break;
	
				case KEY_NUM3:
				case 'Y':
				case 'y':
					key = KEY.KEY_3;
					break;
	
				case KEY_NUM4:
				case 'F':
				case 'f':
					key = KEY.KEY_4;
					break;

				case KEY_NUM5:
				case 'G':
				case 'g':
					key = KEY.KEY_5;
					break;
	
				case KEY_NUM6:
				case 'H':
				case 'h':
					key = KEY.KEY_6;
					break;
	
				case KEY_NUM7:
				case 'V':
				case 'v':
					key = KEY.KEY_7;
					break;
	
				case KEY_NUM8:
				case 'B':
				case 'b':
					key = KEY.KEY_8;
					break;
	
				case KEY_NUM9:
				case 'N':
				case 'n':
					key = KEY.KEY_9;
					break;
	
				case KEY_NUM0:
				case 'M':
				case 'm':
					key = KEY.KEY_0;
					break;
	
				case KEY_STAR:
				case 'U':
				case 'u':
					key = KEY.KEY_STAR;
					break;
	
				case KEY_POUND:
				case 'J':
				case 'j':
			   		key = KEY.KEY_POUND;
					break;
	
				// A zero mask makes keyPressed, keyRepeated and keyReleased leave every mask
				// unchanged.
				default:
					key = 0;
	
			}
			
		}
		return key;
	}
	
	/**
	 * Must run once per tick, before the update, so each press shows in _keysPressed for exactly
	 * one tick. Example: _keys = UP, _keysCurrent = UP|FIRE, _keysHit = FIRE gives pressed = FIRE
	 * and released = 0; if FIRE is up by the next tick, released = FIRE.
	 */
	public void UpdateInput()
	{ 
		_keysPressed = ((~_keys)&_keysCurrent) | _keysHit;
		// Clearing the latch here stops the same hit from counting again on the next tick.
		_keysHit = 0;
		_keysReleased = (_keys)&(~_keysCurrent);
		_keys = _keysCurrent;
	}
	
	/**
	 * True only when every bit of key was pressed in this tick, so a combined mask needs all of
	 * its keys, and a zero mask always returns true.
	 */
	public static boolean wasKeyPressed(int key)
	{  
		if ( (_keysPressed & key) == key)
		{
			return true;
		}
		else
		{
			return false;
		}
	}  
	
	/**
	 * Reads the live mask instead of the tick edges, so a held key reports true on every tick; the
	 * about screen scrolls this way.
	 */
	public static boolean isKeyPressed(int key)
	{  
		if ( (_keysCurrent & key) == key)
		{
			return true;
		}
		else
		{
			return false;
		}
	}  
	
	
	/**
	 * Uses the same state numbers as updateState. Help and options load their own resources if a
	 * paint comes before their first update; the other screens return early until loaded.
	 */
	public void paint(Graphics dbg)
	{
	    switch(_state)
	    {
		  case 1:		// main menu
		  	paintStateMainMenu(dbg);
		  	break;
	  	
	  	  case 2:		// new game menu
		    paintStateNewGameMenu(dbg);
		    break;
		    
		  case 3:		// help
		  	paintStateHelp(dbg);
		  	break;
		  	
		  case 4:		// options
		    paintStateOption(dbg);
		    break;
	
		  case 5:		// about
		    paintStateAbout(dbg);
		    break;
		    
		  case 6:		// exit
		    paintStateExit(dbg);
		    break;
			case 7:		// more games
				paintMoreGamePromo(dbg);
			break;

		  case 8:		// game
			  gameObj.paintGame(dbg);
			  break;
		  case 0:		// splash
			  paintStateSplash(dbg);
			  break;
			case 9:		// splash banner
				paintStateSplashBanner(dbg);
				break;
		}
	}

	/**
	 * Covers only the fixed 240x320 area.
	 */
	public void paintBlackBG(Graphics g)
	{
		g.setColor(0x000000);
		g.fillRect(0,  0,  240,  320);
	}
	
	/************************* STATE SPLASH *****************************/
    public static boolean isRefreshAll = true;
    /**
     * Counts splash ticks only after the sound question is answered; it drives the logo-to-splash
     * switch and the blinking prompt.
     */
    public int frameCounter = 0;
    public String	str_Want_Sound;
	public  boolean bShowingEnableSound = true;
	public Image imgSplashBG, imgSound, imgTitle, imgTransBG, imgSynLogo;
	/**
	 * Set by paintStateSplash once the splash picture is shown; the update accepts fire only after
	 * that, so leaving the splash depends on a paint having run.
	 */
	public boolean bShowPress5 = false;
	public String str_Press_5;
	public static String Str_Select;
	public static String Str_Back;
	public static String Str_Next;
	public static String Str_Yes;
	public static String Str_No;

	/**
	 * Reads the splash strings by index from the string table, which must be opened before and
	 * closed after the getString calls. The static soft-key labels read here are kept for the rest
	 * of the run, since later screens use Str_Select and Str_Back.
	 */
	public void loadStateSplash()
	{
	 	UTILITY.openBinFile("/STR_ID.bin");
		imgSynLogo = SynImage.createImage("/synlogo.png");
		imgSplashBG = SynImage.createImage("/splash.png");
		imgSound = SynImage.createImage("/sound.png");
		imgTransBG = SynImage.createImage("/bonusbgpatch.png");

		str_Press_5 = UTILITY.getString(3);
		bShowingEnableSound = true;		
		str_Want_Sound = UTILITY.getString(5);

		Str_Select = UTILITY.getString(18);
		Str_Back = UTILITY.getString(19);
		Str_Next = UTILITY.getString(25);
		Str_Yes = UTILITY.getString(1);
		Str_No = UTILITY.getString(2);
			
		UTILITY.closeBinFile();
		
		// Moves loadingState from -1 to 0, so this load runs only once per visit.
		loadingState++;
	}
	
	/**
	 * Leaves the static soft-key labels alone because the menus still draw them.
	 */
	public void unloadStateSplash()
	{
		imgSound = null;
		str_Press_5 = null;
		str_Want_Sound = null;
		
		loadingState = -1;
		imgSplashBG = null;
		imgSynLogo = null;
		
	}
	
	/**
	 * Two phases: first a sound question where the left soft key turns sound on and the right one
	 * off; after that the logo and splash, where fire or 5 go to the main menu once the press
	 * prompt is showing.
	 */
	public void updateStateSplash()
	{
             if(loadingState == -1)
                loadStateSplash();
				
		if(wasKeyPressed(KEY.SOFTL))
		{
			if(bShowingEnableSound)
			{
				isSoundOn = true;
				bShowingEnableSound = false;
			}
		}
		else
		if(wasKeyPressed(KEY.SOFTR))
		{
			if(bShowingEnableSound)
			{
				isSoundOn = false;
				bShowingEnableSound = false;
			}
		}
		
		// frameCounter only starts counting once the question is answered, so the 30-tick logo
		// time begins from that point.
		if(!bShowingEnableSound)
		{
			if((wasKeyPressed(KEY.FIRE) ||wasKeyPressed(KEY.KEY_5)) && bShowPress5)
			{
				unloadStateSplash();
				_state = STATE.MAIN_MENU;
			}
			frameCounter ++;
		}
	}
	
	/**
	 * Returns until loadStateSplash has run, since the images are still null before that.
	 */
	public void paintStateSplash(Graphics dbg)
	{
		if(loadingState == -1)
			return;
			
		if(bShowingEnableSound)
		{
			paintBlackBG(dbg);
			dbg.setColor(255,255,255);
			dbg.fillRect(0,0,240,320);
			// Band centred on y = 160: with a font height of 10 it starts at 160 - 5 - 5 = 150 and
			// is 20 px tall, so it spans 150 to 170 around the centred question text.
			UTILITY.paintTransBG(dbg, new int[]{0 ,  160 -  (smallFontY.getFontHeight()/2) - 5,  240,  smallFontY.getFontHeight() + 10}, imgTransBG);
			// Anchor 33 is HCENTER|BOTTOM, so the sound icon sits just above the band.
			dbg.drawImage(imgSound, 120, 160 - smallFontY.getFontHeight() - 10, 33);
			smallFontY.drawString(dbg, str_Want_Sound,  120, 160, 3);
			paintSoftKeys(dbg, Str_Yes, Str_No);
		}
		else
		{
			dbg.setColor(255,255,255);
			dbg.fillRect(0,0,240,320);
			
			// After 30 ticks, about 2.5 s at 12 frames a second, the splash picture replaces the
			// logo.
			if(frameCounter > 30)
			{
				dbg.drawImage(imgSplashBG, 120, 160, 3);
				bShowPress5 = true;
			}
			else
			{
				dbg.drawImage(imgSynLogo, 120, 160,3);
			}

			if(bShowPress5)
			{
				// The prompt is drawn for 12 ticks and hidden for 12, a blink cycle of about 2 s.
				if(frameCounter%24 < 12)
				{
					// Band is 5 px wider than the prompt on each side and ends at the bottom edge,
					// where the prompt is drawn with anchor 33.
					UTILITY.paintTransBG(dbg, new int[]{ 120 - (smallFontY.getStringWidth(str_Press_5)/2) - 5,  320 - smallFontY.getFontHeight(),
														 smallFontY.getStringWidth(str_Press_5) + 10,  smallFontY.getFontHeight()}, imgTransBG);
					smallFontY.drawString(dbg, str_Press_5, 120,320, 33);
				}
			}
		}
	}

	/************************* STATE MAIN MENU *****************************/
	public boolean isIGMState = false; 
	/**
	 * While true, up and down are ignored, the confirm box is painted and the right soft key
	 * clears it.
	 */
	public  boolean isExit = false;
	public static boolean isFromIGM = false;
	public String Str_Start_Game, Str_Instruction, Str_Setting, Str_About, Str_Exit;
	public static Image imgUIPatch, imgMenuBG, imgMenuLamp;
	/**
	 * The selected choice is found by comparing the entry with the Str_* fields using ==, so the
	 * array must hold those same String objects.
	 */
	public static String[] STR_MENU_ARRAY;
	/**
	 * One image per row, indexed by row in paintMenu and paintSubMenu, so every menu screen
	 * replaces it with an array at least as long as its labels.
	 */
	public static Image[] imgOptionBg;
	/**
	 * Ticks since the selection last moved, capped at 10; for the first 5 the selected row is
	 * drawn 10 px to the left as a short nudge.
	 */
	public static int frmCounter = 0;
	Image imgMenuChar;
	
	public void loadStateMainMenu()
	{
	 	UTILITY.openBinFile("/STR_ID.bin");
        isExit = false;
		
		Str_Start_Game = UTILITY.getString(12);
		Str_Instruction = UTILITY.getString(13);
		Str_Setting = UTILITY.getString(15);
		Str_About = UTILITY.getString(16);
		Str_Exit = UTILITY.getString(17);
		
		UTILITY.closeBinFile();

		// The fourth label is a string literal; Java interns literals, so the update's comparison
		// against the same literal matches this entry.
		STR_MENU_ARRAY = new String[] {Str_Start_Game, Str_Instruction, Str_Setting, "MORE FREE GAMES", Str_About, Str_Exit};
		imgOptionBg = new Image[]{SynImage.createImage("/menu_option1.png"), SynImage.createImage("/menu_option2.png"), SynImage.createImage("/menu_option3.png"), SynImage.createImage("/menu_option4.png"), SynImage.createImage("/menu_option3.png"), SynImage.createImage("/menu_option5.png")};
		imgMenuBG = SynImage.createImage("/menubg.png");
		imgMenuLamp = SynImage.createImage("/menu_lamp.png");
		imgUIPatch = SynImage.createImage("/uipach.png");

		imgMenuChar = SynImage.createImage("/menu_character.png");
		loadingState++;
		curSel = 0;
		frmCounter = 0;        
		// PlaySound checks isSoundOn as well; title music starts on each menu load.
		if(isSoundOn)
		{
			PlaySound(0);
		}
	}
	
	/**
	 * Also clears animChar, which help and about create.
	 */
	public void unloadStateMainMenu()
	{
		Str_Start_Game = null;
		Str_Instruction = null;
		Str_Setting = null;	
		Str_About = null;
		Str_Exit = null;
		imgUIPatch = null;
		imgMenuBG = null;
		STR_MENU_ARRAY = null;
		imgMenuLamp = null;
		imgOptionBg = null;
		loadingState = -1;
		animChar = null;
		if(isSoundOn)
			StopSound();
	}
	
	public void updateStateMainMenu()
	{
		
        if(loadingState == -1)
            loadStateMainMenu();

		if(frmCounter < 10)
			frmCounter++;
		
		if((wasKeyPressed(KEY.UP) || wasKeyPressed(KEY.KEY_2)) && !isExit)
        {
			// Adding length - 1 instead of subtracting 1 keeps the operand non-negative: with 6
			// rows, (0 + 5) % 6 = 5, so up from the top wraps to the bottom.
			curSel = (curSel + STR_MENU_ARRAY.length - 1) % STR_MENU_ARRAY.length;
			frmCounter = 0; 
        }
        else
        if((wasKeyPressed(KEY.DOWN) || wasKeyPressed(KEY.KEY_8)) && !isExit)
        {
			curSel = (curSel + 1) % STR_MENU_ARRAY.length;
			frmCounter = 0;
        }
        else
        if(wasKeyPressed(KEY.SOFTL) || wasKeyPressed(KEY.FIRE) || wasKeyPressed(KEY.KEY_5))
        {
			if(!isExit)
			{
				// Start unloads and returns at once so the general unload check below does not run
				// for it.
				if(STR_MENU_ARRAY[curSel] == Str_Start_Game)	// NEW GAME
				{
					_state = STATE.NEW_GAME;
                    unloadStateMainMenu();
					return;
				}
				if(STR_MENU_ARRAY[curSel] == Str_Instruction)	// INSTRUCTIONS
					_state = STATE.HELP;
				if(STR_MENU_ARRAY[curSel] == Str_Setting)		// SETTING 
					_state = STATE.OPTION;
				if(STR_MENU_ARRAY[curSel] == "MORE FREE GAMES")
				{
					_state = STATE.MORE_GAME;
					isFromExit = false;
				}
				if(STR_MENU_ARRAY[curSel] == Str_About)		// ABOUT
					_state = STATE.ABOUT;
				// Exit goes to the promo screen with isFromExit set, where the soft keys choose
				// between going back and quitting.
				if(STR_MENU_ARRAY[curSel] == Str_Exit)		// EXIT
				{
					_state = STATE.MORE_GAME;				
					unloadStateMainMenu();
					isFromExit = true;
				}
				// Any choice that left the main menu releases its resources, so the next screen
				// loads with loadingState at -1.
				if(_state != STATE.MAIN_MENU)
                    unloadStateMainMenu();
			}
        }
        else
        if(wasKeyPressed(KEY.SOFTR))
        {
			if(isExit)
			{
				isExit = false;
			}
        }
	}
	
	public static int curSel = 0;
	public int MENU_HEIGHT ;
	public static Image imgSelect, imgBack , mm_Bg, mm_CalLogo;
	/**
	 * The confirm box uses Define.CONFIRM_XY as x, y, width and height, with its text centred at y
	 * + height/2.
	 */
	public void paintStateMainMenu(Graphics g)
	{
		if(loadingState == -1)
            return;
                    
        g.drawImage(imgMenuBG,0, 0, Graphics.TOP|Graphics.LEFT);        
        g.drawImage(imgMenuLamp, 70,0,Graphics.TOP|Graphics.LEFT);
        paintMenu(g, STR_MENU_ARRAY, curSel);    

		if(isExit)
		{
            paintTransBG(g, imgUIPatch, Define.CONFIRM_XY[0],Define.CONFIRM_XY[1],Define.CONFIRM_XY[2],Define.CONFIRM_XY[3]);
			smallFontW.drawString(g, "ARE YOU SURE?", 120,Define.CONFIRM_XY[1] + (Define.CONFIRM_XY[3]>>1),3);
			paintSoftKeys(g, "Yes", "No");
		}            
        else
            paintSoftKeys(g, Str_Select, "");
    }
	
	public void paintMenuBackSplash(Graphics g)
	{
		
	}
	
	/**
	 * Rows are 40 px apart and the block ends near y = 310, so its top is 310 - 40*n: with 6 rows
	 * the rows start at 70, 110, ..., 270. Labels are drawn 9 px below each row image, the
	 * selected one in yellow.
	 */
	public static void paintMenu(Graphics g, String[] strMenu, int curSel)
	{
		int iMenuOffSetX = 110, iMenuOffSetY = 40, delta;
		int total_height = 310 - iMenuOffSetY*strMenu.length;
		
		for(int i=0; i<strMenu.length ; i++)
		{
			delta = 9;
			if(i == curSel)
			{
				if(frmCounter < 5)
				{
					g.drawImage(imgOptionBg[i], iMenuOffSetX - 10, total_height + i*iMenuOffSetY, 17);
					smallFontY.drawString(g, strMenu[i].toUpperCase(), iMenuOffSetX - 10, total_height + i*iMenuOffSetY + delta, 17);					
				}
				else
				{
					g.drawImage(imgOptionBg[i], iMenuOffSetX, total_height + i*iMenuOffSetY, 17);
					smallFontY.drawString(g, strMenu[i].toUpperCase(), iMenuOffSetX, total_height + i*iMenuOffSetY + delta, 17);					
				}
			}				
			else
			{					
				g.drawImage(imgOptionBg[i], iMenuOffSetX, total_height + i*iMenuOffSetY, 17);
				smallFontB.drawString(g, strMenu[i].toUpperCase(), iMenuOffSetX, total_height + i*iMenuOffSetY + delta, 17);					
			}				
		}
	}	
	
	/**
	 * Picks a sprite frame by comparing label text without case, not by drawing the text, so a
	 * label from the string table only gets an icon if its text matches one of these words; "" and
	 * unmatched labels draw nothing. Left icons start at x = 3 and right icons at x = 237, both at
	 * y = 317.
	 */
	public static void paintSoftKeys(Graphics g, String str_softLeft, String str_softRight)
	{
		int iSoftX_Offset = 3, iSoftY_Offset = 318 - 1;  
		if((str_softLeft.equalsIgnoreCase("Yes")) || (str_softLeft.equalsIgnoreCase("Select")))
		{
			spriteSoftkey.paintFrame(g, 3, iSoftX_Offset, iSoftY_Offset);
		}
		else
		if(str_softLeft.equalsIgnoreCase("Next"))
		{
			spriteSoftkey.paintFrame(g, 1, iSoftX_Offset, iSoftY_Offset);
		}
		else
		if(str_softLeft.equalsIgnoreCase("IGM"))
		{
			spriteSoftkey.paintFrame(g, 2, iSoftX_Offset, iSoftY_Offset);
		}
		else
		if(str_softLeft.equalsIgnoreCase("Back"))
		{
			spriteSoftkey.paintFrame(g, 0, iSoftX_Offset + 21, iSoftY_Offset);
		}
		else
		if(str_softLeft.equalsIgnoreCase("Bonus Tools"))
		{
			spriteSoftkey.paintFrame(g, 5, iSoftX_Offset, iSoftY_Offset);
		}
		else
		if(str_softLeft.equalsIgnoreCase("Reset"))
		{
			spriteSoftkey.paintFrame(g, 6, iSoftX_Offset + 42, iSoftY_Offset);
		}
		

		if(str_softRight.equalsIgnoreCase("No"))
		{
			spriteSoftkey.paintFrame(g, 4, 240 - iSoftX_Offset, iSoftY_Offset);
		}
		else
		if(str_softRight.equalsIgnoreCase("Back"))
		{
			spriteSoftkey.paintFrame(g, 0, 240 - iSoftX_Offset, iSoftY_Offset);
		}
		else
		if(str_softRight.equalsIgnoreCase("IGM"))
		{
			spriteSoftkey.paintFrame(g, 2, 240 - iSoftX_Offset, iSoftY_Offset);
		}
		else
		if(str_softRight.equalsIgnoreCase("Reset"))
		{
			spriteSoftkey.paintFrame(g, 6, 240 - iSoftX_Offset, iSoftY_Offset);
		}
		
	} 

	/**
	 * Tiles patchImg over the rectangle under a clip, then restores the caller's clip. The loops
	 * run one tile past the right and bottom edges and the clip cuts the overflow; the image must
	 * have a non-zero width and height or the loops never advance.
	 */
	public static void paintTransBG(Graphics g, Image patchImg, int x, int y, int w, int h)
	{
       int clipX = g.getClipX();
       int clipY = g.getClipY();
       int clipW = g.getClipWidth();
       int clipH = g.getClipHeight();

	   g.setClip(x,y,w,h);
	   int stepX = patchImg.getWidth();
	   int stepY = patchImg.getHeight();
	   
	   for(int ix=x;ix <= x+w+stepX; ix+=stepX)
		   for(int iy=y;iy <= y+h+stepY;iy+=stepY)
			   g.drawImage(patchImg, ix, iy, 20);

	   g.setClip(clipX,clipY,clipW,clipH);
	}
	
	/************************* STATE NEW GAME MENU *****************************/

	public static boolean isResume = false;
	/**
	 * While true the new-game menu shows a box warning that progress will be lost, and up/down are
	 * ignored.
	 */
	public static boolean isConfirmation = false;
	public static SynRMS rmsMenu;
	/**
	 * Level read from record 1 as decimal text; if the record is missing or not a number, the
	 * previous value stays, which is 0 on a fresh start.
	 */
	public static int iLevelNo;
	public static  String[] STR_NEW_GAME_ARRAY;
	public static String Str_New_Game, Str_Resume;
	public static SynAnimSprite animChar;
	public static int[] Patch_Help_Loc;
	public static Image imgLeft, imgRight;

	public void loadStateNewGameMenu()
	{
	 	UTILITY.openBinFile("/STR_ID.bin");
		

		Str_Resume = UTILITY.getString(30);
		Str_New_Game = UTILITY.getString(31);
		
		UTILITY.closeBinFile();


		rmsMenu = new SynRMS();		
		rmsMenu.openRecordStore();
		try
			{
			int bytesRead;
			String level;
			 
			// The buffer is sized to the record, and getRecord returns how many bytes it copied,
			// which is the length of the text.
			byte[] bDesc = new byte[rmsMenu.getRecordSize(1)];
			bytesRead = rmsMenu.getRecord( 1, bDesc, 0 );
			level = new String(bDesc, 0, bytesRead);
			iLevelNo = Integer.parseInt(level);
			level = null;		
			System.out.println("-----iLevelNo : "+iLevelNo);
			}
		catch( Exception e )
			{
            }
            
        rmsMenu.closeRecordStore();

		// A level above 1 counts as saved progress: Resume is offered, and New Game asks for
		// confirmation first.
		if(iLevelNo > 1)
        {
	        STR_NEW_GAME_ARRAY = new String[] {Str_New_Game, Str_Resume};
	        imgOptionBg = new Image[]{SynImage.createImage("/menu_option1.png"), SynImage.createImage("/menu_option5.png")};
   		}
   		else
        {
	        STR_NEW_GAME_ARRAY = new String[] {Str_New_Game};
	        imgOptionBg = new Image[]{SynImage.createImage("/menu_option1.png")};
   		}

		System.out.println(""+Str_Resume +" : " + Str_New_Game);
		imgMenuBG = SynImage.createImage("/menubg.png");
		imgMenuLamp = SynImage.createImage("/menu_lamp.png");
		imgUIPatch = SynImage.createImage("/uipach.png");
		loadingState++;
		curSel = 0;
		frmCounter = 0;        
		isConfirmation = false;
	}

	public void unloadStateNewGameMenu()
	{
		Str_New_Game = null;
		Str_Resume = null;
		imgMenuBG = null;
		imgMenuLamp = null;
		imgUIPatch = null;
		STR_NEW_GAME_ARRAY = null;
		isConfirmation = false;
		loadingState = -1; 
	}

	/**
	 * Select keys and the right soft key each act in two steps: the first New Game press with
	 * saved progress only raises the confirmation, a second select starts play, and the right soft
	 * key cancels it.
	 */
	public void updateStateNewGameMenu()
	{
		if(loadingState == -1)
            loadStateNewGameMenu();

		if(frmCounter < 10)
			frmCounter++;
		
		if(wasKeyPressed(KEY.UP) && !isConfirmation)
        {
			curSel = (curSel + STR_NEW_GAME_ARRAY.length - 1) % STR_NEW_GAME_ARRAY.length;
			frmCounter = 0; 
        }
        else
        if(wasKeyPressed(KEY.DOWN) && !isConfirmation)
        {
			curSel = (curSel + 1) % STR_NEW_GAME_ARRAY.length;
			frmCounter = 0;
        }
        else
        if(wasKeyPressed(KEY.SOFTL)||wasKeyPressed(KEY.FIRE) || wasKeyPressed(KEY.KEY_5))
        {
			if(isConfirmation) 
			{
				_state = STATE.GAME;
				gameObj = new cRings();
				isRefreshAll = true;
				unloadStateNewGameMenu();
				return;
			}
			// With no saved progress (level 0 or 1) New Game starts directly without the confirm
			// box.
			if(STR_NEW_GAME_ARRAY[curSel] == Str_New_Game)	// NEW GAME
			{
				if(iLevelNo <= 1)
				{
					_state = STATE.GAME;
					gameObj = new cRings();
					isRefreshAll = true;
					unloadStateNewGameMenu();
					return;
				}
				else
				{
					isConfirmation = true;
				}				
			}
			if(STR_NEW_GAME_ARRAY[curSel] == Str_Resume)	// RESUME
			{
				_state = STATE.GAME;
				isResume = true;
				gameObj = new cRings();
				isRefreshAll = true;
				unloadStateNewGameMenu();
				return;
			}
        }
        else
        if(wasKeyPressed(KEY.SOFTR))
        {
			// Right soft first cancels the confirm box; otherwise it returns to the main menu, and
			// resetting loadingState makes the main menu reload its own strings and images on its
			// next update.
			if(isConfirmation)
			{
				isConfirmation = false;
			}
			else 
			{
				_state = STATE.MAIN_MENU;
				loadingState = -1;
				return;
			}
		}
	}
		
	/**
	 * The warning is wrapped to the confirm box width and height.
	 */
	public void paintStateNewGameMenu(Graphics g)
	{
		if(loadingState == -1)
            return;
                    
        g.drawImage(imgMenuBG,0, 0, Graphics.TOP|Graphics.LEFT);        
        g.drawImage(imgMenuLamp, 70,0,Graphics.TOP|Graphics.LEFT);
        paintSubMenu(g, STR_NEW_GAME_ARRAY, curSel, 0);    
        
		if(isConfirmation)
		{
            paintTransBG(g, imgUIPatch, Define.CONFIRM_XY[0],Define.CONFIRM_XY[1],Define.CONFIRM_XY[2],Define.CONFIRM_XY[3]);
			smallFontW.drawStringWrap(g, "ARE YOU SURE? ALL PROGRESS WILL BE LOST!", 120,Define.CONFIRM_XY[1] + (Define.CONFIRM_XY[3]>>1),3,Define.CONFIRM_XY[2],Define.CONFIRM_XY[3]);
			paintSoftKeys(g, "Yes", "No");
		}            
        else
            paintSoftKeys(g, Str_Select, "Back");
    }
	
	/**
	 * Like paintMenu, but the block ends at y = 200 plus iYoffset: help with 3 rows and an offset
	 * of 40 starts at 200 - 120 + 40 = 120, giving rows at 120, 160 and 200.
	 */
	public static void paintSubMenu(Graphics g, String[] strMenu, int curSel, int iYoffset)
	{
		int iMenuOffSetX = 110, iMenuOffSetY = 40, delta;
		int total_height = 200 - iMenuOffSetY*strMenu.length + iYoffset;
		
		for(int i=0; i<strMenu.length ; i++)
		{
			delta = 9;
			if(i == curSel)
			{
				if(frmCounter < 5)
				{
					g.drawImage(imgOptionBg[i], iMenuOffSetX - 10, total_height + i*iMenuOffSetY, 17);
					smallFontY.drawString(g, strMenu[i].toUpperCase(), iMenuOffSetX - 10, total_height + i*iMenuOffSetY + delta, 17);					
				}
				else
				{
					g.drawImage(imgOptionBg[i], iMenuOffSetX, total_height + i*iMenuOffSetY, 17);
					smallFontY.drawString(g, strMenu[i].toUpperCase(), iMenuOffSetX, total_height + i*iMenuOffSetY + delta, 17);					
				}
			}				
			else
			{					
				g.drawImage(imgOptionBg[i], iMenuOffSetX, total_height + i*iMenuOffSetY, 17);
				smallFontB.drawString(g, strMenu[i].toUpperCase(), iMenuOffSetX, total_height + i*iMenuOffSetY + delta, 17);					
			}				
		}
	}
    
	/************************* STATE HELP *****************************/
	public static int iHelpSubMenuIndex = 0;
	/**
	 * isHelpDetailView switches between the topic list and the page view; isImageLoaded false
	 * means the page image for imgIndex still has to be loaded.
	 */
	public static boolean isHelpDetailView = false, isImageLoaded = false;
	public static String[] STR_HELP_ARRAY;
	public static Image imgHelp;
	public static final int HELP_CONTROLS = 0, HELP_LIMITER = 1, HELP_BONUS =2;
	/**
	 * iTotalImages is the page count of the open topic and imgIndex the 0-based page shown.
	 */
	public static int iTotalImages = 0, imgIndex;
    /**
     * Static so both paint and update can trigger it; starting from -1, loadingState ends at 1.
     * The character sprite's rectangle 6 becomes the text panel used in the page view.
     */
    public static void loadStateHelp()
    {
		if(loadingState == -1)
			loadingState++;

		isHelpDetailView = false;
		isImageLoaded = false;
		imgIndex = 0;
		iHelpSubMenuIndex = 0;

		animChar = new SynAnimSprite("/char_ui.png", "/b_char_ui.bin");
		animChar.loadSprite();

		imgMenuBG = SynImage.createImage("/menubg.png");
		imgUIPatch = SynImage.createImage("/uipach.png");
	    Patch_Help_Loc = animChar.getCollisionRect(6);

		imgHelp = SynImage.createImage("/help_info1.png");

		STR_HELP_ARRAY = new String[] {"Controls", "Limiters", "Bonuses"};
		System.out.println(""+Str_Resume +" : " + Str_New_Game);
		imgOptionBg = new Image[]{SynImage.createImage("/menu_option1.png"), SynImage.createImage("/menu_option2.png"), SynImage.createImage("/menu_option3.png")};
		imgMenuLamp = SynImage.createImage("/menu_lamp.png");
		loadingState++;
		curSel = 0;
		frmCounter = 0;
		iTotalImages = 0;        	
  	} 

	/**
	 * Leaves imgMenuBG, imgUIPatch and imgOptionBg loaded.
	 */
	public static void unloadStateHelp()
	{
		loadingState = -1;
		isRefreshAll = true;
		imgHelp = null;
		animChar = null;
	}      

	/**
	 * Returns false only on the tick it leaves for the main menu.
	 */
	public static boolean updateStateHelp()
	{
		if(loadingState == -1)
            loadStateHelp();
		    
		if(frmCounter < 10)
			frmCounter++;
            
    	if(isHelpDetailView)
    	{
			if(wasKeyPressed(KEY.SOFTR))
			{
				isHelpDetailView = false;
				isImageLoaded = false;
				iTotalImages = 0;
				}
            else
            if(wasKeyPressed(KEY.LEFT))
            {
				// Left stops at page 0 and right stops at iTotalImages - 1; pages do not wrap.
				if(imgIndex > 0)
				{
					imgIndex --;
					isImageLoaded = false;
				}
            }
            else
            if(wasKeyPressed(KEY.RIGHT))
            {
				switch (iHelpSubMenuIndex)
				{
					case HELP_CONTROLS:
						if(imgIndex < iTotalImages - 1)
						{
							imgIndex ++;
							isImageLoaded = false;
						}
						break;
					
					case HELP_LIMITER:
						if(imgIndex < iTotalImages - 1)
						{
							imgIndex ++;
							isImageLoaded = false;
						}
  	               	break;
  	               	 
					case HELP_BONUS:
						if(imgIndex < iTotalImages - 1)
						{
							imgIndex ++;
							isImageLoaded = false;
						}
	           		break;
	           	}
                    
            }
	           	
		}
		else
		{
        	if(wasKeyPressed(KEY.UP))
	        {
	            curSel = (curSel + STR_HELP_ARRAY.length - 1) % STR_HELP_ARRAY.length;
	            frmCounter = 0; 
	        }
	        else
	        if(wasKeyPressed(KEY.DOWN))
	        {
	            curSel = (curSel + 1) % STR_HELP_ARRAY.length;
				frmCounter = 0;
	        }
			else
	        if(wasKeyPressed(KEY.SOFTL) || wasKeyPressed(KEY.FIRE) || wasKeyPressed(KEY.KEY_5))
	        {
	           // Compares with the same literals the array was built from, which Java interns into
	           // the same objects.
	           if(STR_HELP_ARRAY[curSel] == "Controls")
	           {
					iHelpSubMenuIndex = HELP_CONTROLS;
					isHelpDetailView = true;
					// Page counts 4, 4 and 8 must match the numbered images that exist for each
					// topic, since the loader below builds the file name from imgIndex + 1.
					iTotalImages = 4;
					imgIndex = 0;
					imgHelp = null;
					isImageLoaded = false;
	           }
	           else
	           if(STR_HELP_ARRAY[curSel] == "Limiters")
	           {
					iHelpSubMenuIndex = HELP_LIMITER;
					isHelpDetailView = true;
					iTotalImages = 4;
					imgIndex = 0;
					imgHelp = null;
					isImageLoaded = false;
               }
               else
	           if(STR_HELP_ARRAY[curSel] == "Bonuses")
	           {
					iHelpSubMenuIndex = HELP_BONUS;
					isHelpDetailView = true;
					iTotalImages = 8;
					imgIndex = 0;
					imgHelp = null;
					isImageLoaded = false;
               }
	        }
	        else
	        if(wasKeyPressed(KEY.SOFTR))
	        {
	            _state = STATE.MAIN_MENU;
	            unloadStateHelp();
	            return false;
	        }
	        
        }

        // Only one page image is held at a time, loaded when the page changes: page 3 of Bonuses
        // loads "/help_bonus3.png".
        if(!isImageLoaded && isHelpDetailView)
        {
        	switch (iHelpSubMenuIndex)
        	{
				case HELP_CONTROLS:
					imgHelp = SynImage.createImage("/help_info"+(imgIndex + 1)+".png");
     	           	break;
  	             	
				case HELP_LIMITER:
					imgHelp = SynImage.createImage("/help_limiter"+(imgIndex + 1)+".png");
  	             	break;
  	             	 
				case HELP_BONUS:
					imgHelp = SynImage.createImage("/help_bonus"+(imgIndex + 1)+".png");
  	             	break;
  	             	
        	}
	        isImageLoaded = true;
        }
        return true;
    }
	    
	/**
	 * Also loads itself if a paint comes before the first update; it clears isRefreshAll after
	 * every draw.
	 */
	public static void paintStateHelp(Graphics g)
    {
     	if(loadingState == -1)
            loadStateHelp();

        g.drawImage(imgMenuBG,0, 0, Graphics.TOP|Graphics.LEFT);
	   	if(!isHelpDetailView)
        {
			g.drawImage(imgMenuBG,0, 0, Graphics.TOP|Graphics.LEFT);
			g.drawImage(imgMenuLamp, 70,0,Graphics.TOP|Graphics.LEFT);
			paintSubMenu(g, STR_HELP_ARRAY, curSel, 40);
			paintSoftKeys(g, Str_Select, Str_Back);
        }
        else
        {
        	animChar.paintFrame(g, 6, 0, 0);
        	paintTransBG(g, imgUIPatch, Patch_Help_Loc[0],Patch_Help_Loc[1],Patch_Help_Loc[2],Patch_Help_Loc[3]);
			g.drawImage(imgHelp, 120, 180, 3);
        	switch (iHelpSubMenuIndex)
	        {
				case HELP_CONTROLS:
					smallFontY.drawString(g,"CONTROLS", 120, 33, 3);
					// Page indicator such as "< 2 / 4 >", bottom-centred just above the soft keys.
					smallFontY.drawString(g,"< "+(imgIndex + 1)+" / "+iTotalImages+" >", 120, 315, 33);
     	           	break;
  	             	
				case HELP_LIMITER:
					smallFontY.drawString(g,"LIMITERS", 120, 33, 3);
					smallFontY.drawString(g,"< "+(imgIndex + 1)+" / "+iTotalImages+" >", 120, 315, 33);
  	             	break;
  	             	 
				case HELP_BONUS:
					smallFontY.drawString(g,"BONUSES", 120, 33, 3);
					smallFontY.drawString(g,"< "+(imgIndex + 1)+" / "+iTotalImages+" >", 120, 315, 33);
  	            	break;
  	             	
        	}
			paintSoftKeys(g, "", Str_Back);
        }
        isRefreshAll = false;
    }        
    
	/************************* STATE OPTION *****************************/
	public static  boolean isIngameOption = false;
	public static int currentInGameState;
	
	String[] STR_OPTION_ARRAY;
    String Str_Sound, Str_Vibration, Str_SoundOn, Str_SoundOff, Str_VibrationOn, Str_VibrationOff, Str_Option;
	public static boolean isVibraOn, isSoundOn;
	
	/**
	 * Starting from -1, loadingState is moved only to 0. The row labels are chosen from the
	 * current sound and vibration flags.
	 */
	public void loadStateOption()
	{
		if(loadingState == -1)
			loadingState++;

		curSel = 0;
	 	UTILITY.openBinFile("/STR_ID.bin");
		Str_SoundOn = UTILITY.getString(57);
		Str_SoundOff = UTILITY.getString(58);
		Str_VibrationOn = UTILITY.getString(59);
		Str_VibrationOff = UTILITY.getString(60); 
		Str_Select = UTILITY.getString(18);
		Str_Option = UTILITY.getString(15);

 		UTILITY.closeBinFile();    	

		if(isSoundOn)
			Str_Sound = Str_SoundOn; 
		else
			Str_Sound = Str_SoundOff; 
		if(isVibraOn)
			Str_Vibration = Str_VibrationOn;
		else
			Str_Vibration = Str_VibrationOff;
			
		// The array holds the same String objects as Str_Sound and Str_Vibration, which the update
		// compares with ==.
		STR_OPTION_ARRAY = new String[] {Str_Sound, Str_Vibration};
		imgMenuBG = SynImage.createImage("/menubg.png");
		imgMenuLamp = SynImage.createImage("/menu_lamp.png");        	
		imgOptionBg = new Image[]{SynImage.createImage("/menu_option1.png"), SynImage.createImage("/menu_option5.png")};        
		frmCounter = 0;        	
  	} 
    
	public void unloadStateOption()
	{
		loadingState = -1;
		isRefreshAll = true;
		imgMenuBG = null;
		imgMenuLamp = null;
		imgOptionBg = null;
		currentInGameState = -1;
	}      
  	
  	public void updateStateOption()
  	{
  		if(loadingState == -1)
 			loadStateOption();

		if(frmCounter < 10)
			frmCounter++;
			
  		if(wasKeyPressed(KEY.UP))
        {
			curSel = (curSel + STR_OPTION_ARRAY.length - 1) % STR_OPTION_ARRAY.length;
			frmCounter = 0; 
        }
        else
        if(wasKeyPressed(KEY.DOWN))
        {
			curSel = (curSel + 1) % STR_OPTION_ARRAY.length;
			frmCounter = 0;
        }
        else
        if(wasKeyPressed(KEY.SOFTL)||wasKeyPressed(KEY.FIRE) || wasKeyPressed(KEY.KEY_5))
        {
	        if(STR_OPTION_ARRAY[curSel] == Str_Sound)
	        {
				isSoundOn = !(isSoundOn);
				if(isSoundOn)
				{
					Str_Sound = Str_SoundOn;
					if(!isIngameOption)
						PlaySound(0);
				}
				else
				{
					Str_Sound = Str_SoundOff;
					StopSound();

				}
				// Writing the new label back keeps the array entry and Str_Sound the same object
				// for the next comparison.
				STR_OPTION_ARRAY[curSel] = Str_Sound;
	        }
	        else
	        if(STR_OPTION_ARRAY[curSel] == Str_Vibration)
	        {
				isVibraOn = !(isVibraOn);
				if(isVibraOn)
				{
					Str_Vibration = Str_VibrationOn;
					// 100 ms of vibration as feedback; vibratePhone checks isVibraOn, which has
					// just been set true.
					vibratePhone(100);
				}
				else
					Str_Vibration = Str_VibrationOff;
				STR_OPTION_ARRAY[curSel] = Str_Vibration;
		  }
			
        }
        else
        if(wasKeyPressed(KEY.SOFTR))
        {
			if(!isIngameOption)
				_state = STATE.MAIN_MENU;
			else
			{
				_state = STATE.GAME;
				isIngameOption = false;
				// Restores the game sub-state saved when options were opened; this must happen
				// before unloadStateOption, which sets currentInGameState to -1.
				cRings._gameState = currentInGameState;
 		  		loadingState = -1;
			}

			unloadStateOption();
        }
  	}
  	
	public void paintStateOption(Graphics g)
  	{
     	if(loadingState == -1)
            loadStateOption();

        UTILITY.paintBlackBG(g);

        g.drawImage(imgMenuBG,0, 0, Graphics.TOP|Graphics.LEFT);        
        g.drawImage(imgMenuLamp, 70,0,Graphics.TOP|Graphics.LEFT);

		paintSubMenu(g, STR_OPTION_ARRAY, curSel, 0);
 		paintSoftKeys(g, Str_Select, Str_Back);

    }
	   
	
	/************************* STATE ABOUT *****************************/
	public int bMovement = 0,iHeight;
	public String Str_Game_Name, Str_About_Detail, Str_Version_Number;
	public Image imgPatch, imgArrowUp, imgArrowDown;
	
	public void loadStateAbout()
	{
	 	UTILITY.openBinFile("/STR_ID.bin");
		
		Str_About = UTILITY.getString(16);
		Str_Game_Name = UTILITY.getString(0);
		Str_About_Detail = UTILITY.getString(27);

		UTILITY.closeBinFile();    	
		
		imgMenuBG = SynImage.createImage("/menubg.png");
		imgPatch = SynImage.createImage("/uipach.png");
		imgArrowUp = SynImage.createImage("/arrow_up.png");
		imgArrowDown = SynImage.createImage("/arrow_down.png");

		animChar = new SynAnimSprite("/char_ui.png", "/b_char_ui.bin");
		animChar.loadSprite();
		Patch_Help_Loc = animChar.getCollisionRect(6);

		bMovement = -10;
		Scroll_tick = 0;
		loadingState++;
  	} 
    
	/**
	 * Also switches _state back to the main menu itself, so the update only needs to call this.
	 */
	public void unloadStateAbout()
	{
		loadingState = -1;
		Str_Game_Name = null;
		Str_About_Detail = null;
		Str_Version_Number = null;
		_state = STATE.MAIN_MENU;
		isRefreshAll = true;
		animChar = null;
		imgMenuBG = null;
		imgPatch = null;
	}      
  	
	
  	/**
  	 * Uses the live key state, so holding a key scrolls 50 px per tick. Up is allowed while
  	 * bMovement >= 0; from 40 it moves back to -10. Down is allowed while iHeight - bMovement >
  	 * 160: with iHeight 400, offset 190 moves to 240, then 160 stops it.
  	 */
  	public void updateStateAbout()
  	{
  		if(loadingState == -1)
 			loadStateAbout();

        if(wasKeyPressed(KEY.SOFTR))
        {
			unloadStateAbout();
       }
		else
		if(isKeyPressed(KEY.UP) || isKeyPressed(KEY.KEY_2))
		{
			if(bMovement >= 0)
				bMovement -=  50;	
		}
		else
		if(isKeyPressed(KEY.DOWN)|| isKeyPressed(KEY.KEY_8))
		{
			if(iHeight - bMovement > 160)
				bMovement +=  50;   
        }
   }
  	
	/**
	 * When not empty it is shown in the about panel instead of the about text, and iHeight is not
	 * updated.
	 */
	public static String err_String = "";
	
	/**
	 * The arrows use the same tests as updateStateAbout, so an arrow shows only when that
	 * direction will scroll.
	 */
	public void paintStateAbout(Graphics g)
  	{
     	if(loadingState == -1)
            return;

        g.drawImage(imgMenuBG,0, 0, Graphics.TOP|Graphics.LEFT);
        animChar.paintFrame(g, 6, 0, 0);
        paintTransBG(g, imgPatch, Patch_Help_Loc[0],Patch_Help_Loc[1],Patch_Help_Loc[2],Patch_Help_Loc[3]);
		smallFontY.drawString(g, Str_About,120,35,3);
 		paintSoftKeys(g, "", Str_Back);

		if(err_String != "")
		{
			Scroll_tick = 200;
			Paint_Scroll_Text_Bottom_Top(g, err_String, 0, 70, Patch_Help_Loc[2], Patch_Help_Loc[3] - 20, bMovement);
		}
		else			
			iHeight = Paint_Scroll_Text_Bottom_Top(g, Str_About_Detail, 0, 70, Patch_Help_Loc[2], Patch_Help_Loc[3] - 20, bMovement);
		 
		if(bMovement >= 0)
			g.drawImage(imgArrowUp, 150, 310, 3);
		if(iHeight - bMovement > 160)
			g.drawImage(imgArrowDown, 90, 310, 3);

    }
    
	public static Font font = Font.getDefaultFont();
	
	/**********************************************************************/
	int textY = 320;
	int Scroll_tick = 0;
	public static int tempBoxHeight = 0;

	// "\n\n" starts a new line, "\h\h" draws the following text in yellow; returns the text height
	public int Paint_Scroll_Text_Bottom_Top(Graphics g, String Str, int x, int y, int w, int h, int y_off)
	{
        // Clips to the panel; textY starts at y - y_off, so a larger offset moves the text up.
        g.setClip(x, y, w, h);
        textY = y - y_off;
        int cntEsd = 0, cnth = 0, ss = 0;
        int bSetColor = 0;

        for (int ii = 0; ii < Str.length(); ii++) 
        {
			bSetColor = 0;
            String strTemp = "";
            // A backslash counts toward both markers; a following 'n' makes cntEsd 2 (a line
            // break) and a following 'h' makes cnth 2 (yellow text).
            if(Str.charAt(ii) == '\\')
            {
				cntEsd++;
				cnth ++;
			}
			else
			{
				if(Str.charAt(ii) == 'n')
				{
					cntEsd++;
				}
            	
				if(Str.charAt(ii) == 'h')
				{
            		cnth ++;                	
				}
            	
				if(cntEsd == 2)
				{
					cntEsd = 0;
					cnth = 0;
					// Each line break moves down by the font height less 8 px.
					textY += smallFontY.getFontHeight() -8;
				}
				else
				{
					if(cnth == 2)
					{
						ss++;
						cntEsd = 0;
						cnth = 0;
						bSetColor =1;
						// Steps past the 'h' so the yellow run starts on the letter after the
						// marker.
						ii++;
					}

					// Collects the run up to the next backslash or the end of the string.
					while(ii < Str.length())
					{
						if(Str.charAt(ii) == '\\') break;
					 	strTemp += Str.charAt(ii);
                        ii++;
					}
                    
					// The height is measured before drawing, with the same width and height the
					// draw wraps to; text is always centred on x = 120 whatever x is passed.
					tempBoxHeight = smallFontY.getHeightStringWrap(strTemp, 120, textY, w, h);
					if(bSetColor == 1)
						smallFontY.drawStringWrap(g, strTemp, 120, textY, 17, w, h);
					else
						smallFontW.drawStringWrap(g, strTemp, 120, textY, 17, w, h);

					textY += tempBoxHeight;
					// A run's first letter may have been counted as a marker letter.
					cntEsd = 0;
					cnth = 0;
	                // Steps back one so the for loop's increment lands on the backslash that ended
	                // the run.
	                ii--;
				}
			}
		}
		
        g.setClip(0, 0, 240, 320);
        // Height of all text drawn: with y = 70 and y_off = -10, textY starts at 80, and after 200
        // px of text it is 280, giving 280 - 70 - 10 = 200.
        return  textY - y + y_off;
    }


	/************************* STATE EXIT *****************************/
	public void updateStateExit()
	{
		// Runs on the loop thread on each tick this state is current.
		MBL_DEFAULT._theMIDlet.destroyApp(true);
	}
	
	public void paintStateExit(Graphics g)
	{
	}

	/************************* STAT_MORE_GAMES *****************************/
	static Random random = new Random();
	static boolean isFromExit = false;
	boolean[] isChoosen;
	int[] iBannerIndex;
	Image[] imgBanner ;
	Image imgSelected, imgUnselected, imgHeader, imgFooter; 
	String StrConfirm;
	
	int iCurSelection;
	/**
	 * Banner indices 0 to 10, matching the cases in loadBannerImgAndUrl.
	 */
	public static final int TOTAL_BANNER = 11;
	/**
	 * Index that is never picked as one of the four banners.
	 */
	int iCurGameId = 10;
	String[] strUrlList;	
	
	/**
	 * Picks four different indices from 0 to 10, none equal to iCurGameId; ten indices are
	 * eligible, so the retry loop always finds four.
	 */
	public void loadMoreGamePromo()
	{
		System.out.println("Inside moregames loading...");
		isChoosen = new boolean[TOTAL_BANNER];
		for(int i=0; i<TOTAL_BANNER; i++)
			isChoosen[i] = false;
		
		iBannerIndex = new int [4];
		for(int i=0; i<4; i++)
		{
			do
			{
				// A repeated draw is replaced by iCurGameId to force another try: if 3 is drawn
				// twice, the second draw becomes 10 and the loop draws again.
				iBannerIndex[i] = Math.abs(random.nextInt(TOTAL_BANNER));
				if(!isChoosen[iBannerIndex[i]])
				{
					isChoosen[iBannerIndex[i]] = true;
				}
				else
				{
					iBannerIndex[i] = iCurGameId;
				}
				
			}while(iBannerIndex[i] == iCurGameId);
			
			System.out.println("iBannerIndex[i] : "+iBannerIndex[i]);
		}
		
		loadBannerImgAndUrl(iBannerIndex);
		StrConfirm = "Are you sure?";
		imgSelected = SynImage.createImage("/selectedBanner.png");
		imgUnselected = SynImage.createImage("/unselectedBanner.png");
		imgHeader = SynImage.createImage("/bannerHeader.png");
		imgFooter = SynImage.createImage("/bannerFooter.png");
		iBannerWidth = imgSelected.getWidth();
		iBannerHeight = imgSelected.getHeight();
		iCurSelection = 0;
		loadingState ++;
	}	
	
	int iBannerWidth , iBannerHeight;
	/**
	 * Fills each of the four slots with a banner image and a URL string; banner index k uses
	 * string 69 + k, so index 4 reads string 73.
	 */
	public void loadBannerImgAndUrl(int[] iBannerIndex)
	{
		imgBanner = new Image[4];
		strUrlList = new String[4];
	 	UTILITY.openBinFile("/STR_ID.bin");
		for(int i=0; i<4; i++)
		{
			System.out.println("Create Banner Index i :"+i);
			switch (iBannerIndex[i])
			{
				case 0:
					imgBanner[i] = SynImage.createImage("/T20_PL.png");
					strUrlList[i] = UTILITY.getString(69);  
					break;

				case 1:
					imgBanner[i] = SynImage.createImage("/T20_WC_10.png");
					strUrlList[i] = UTILITY.getString(70);  
					break;

				case 2:
					imgBanner[i] = SynImage.createImage("/tennis.png");
					strUrlList[i] = UTILITY.getString(71);  
					break;

				case 3:
					imgBanner[i] = SynImage.createImage("/jungleRumble.png");
					strUrlList[i] = UTILITY.getString(72);  
					break;

				case 4:
					imgBanner[i] = SynImage.createImage("/T20_WC.png");
					strUrlList[i] = UTILITY.getString(73);  
					break;

				case 5:
					imgBanner[i] = SynImage.createImage("/movQuiz.png");
					strUrlList[i] = UTILITY.getString(74);  
					break;

				case 6:
					imgBanner[i] = SynImage.createImage("/swingMania.png");
					strUrlList[i] = UTILITY.getString(75);  
					break;

				case 7:
					imgBanner[i] = SynImage.createImage("/ultimateCrick.png");
					strUrlList[i] = UTILITY.getString(76);  
					break;

				case 8:
					imgBanner[i] = SynImage.createImage("/fidoHopOn.png");
					strUrlList[i] = UTILITY.getString(77);  
					break;

				case 9:
					imgBanner[i] = SynImage.createImage("/fidoTres.png");
					strUrlList[i] = UTILITY.getString(78);  
					break;

				case 10:
					imgBanner[i] = SynImage.createImage("/ringPass.png");
					strUrlList[i] = UTILITY.getString(79);  
					break;
			}
		}
		UTILITY.closeBinFile();    		 
	}
	
	public void unloadMoreGamePromo()
	{
		imgBanner = null;
		imgSelected = null;
		imgUnselected = null;
		imgHeader = null;
		imgFooter = null;
		iBannerWidth  = 0;
		iBannerHeight = 0;
		isChoosen = null;
		iBannerIndex = null;
		strUrlList = null;
		StrConfirm = null;
		isFromExit = false;
		System.out.println("State unloaded ...");
		loadingState = -1;
	}
	
	/**
	 * Up and down wrap over the four banners, and fire asks the platform to open the selected URL.
	 */
	public void updateMoreGamePromo()
	{
		if(loadingState == -1)
			loadMoreGamePromo();
		
		if(wasKeyPressed(KEY.UP))
        {
            // Adding the list length (4) keeps the operand non-negative: from 0, up gives (0 - 1 +
            // 4) % 4 = 3.
            iCurSelection = (iCurSelection - 1 + strUrlList.length)%4;
        }
        else
        if(wasKeyPressed(KEY.DOWN))
        {
            iCurSelection = (iCurSelection +1)%4;
        }
        else
        if(wasKeyPressed(KEY.FIRE))
        {
        	try
        	{
				// Skips null, empty and single-space URLs; any exception from the platform request
				// is caught and logged.
				if(strUrlList[iCurSelection] != null && !(strUrlList[iCurSelection].equals("")) && !(strUrlList[iCurSelection].equals(" ")))
				{
					System.out.println("current id: "+iCurSelection+" strUrlList[iCurSelection]"+strUrlList[iCurSelection]);
					MBL_DEFAULT._theMIDlet.platformRequest(strUrlList[iCurSelection]);
				}
        	}
        	catch (Exception e)
        	{
				System.out.println("Exception while openning URL ....");
        	}
        }
		else
        if(wasKeyPressed(KEY.SOFTL))
        {
			// When reached from Exit, the left soft key returns to the main menu and the right one
			// quits; otherwise only the right key acts, returning to the menu.
			if(isFromExit)
			{
				_state = STATE.MAIN_MENU;
				unloadMoreGamePromo();
			}
		}
		else
        if(wasKeyPressed(KEY.SOFTR))
        {
			if(isFromExit)
			{
				unloadMoreGamePromo();
            	MBL_DEFAULT._theMIDlet.destroyApp(true);
			}
			else
			{
				_state = STATE.MAIN_MENU;
				unloadMoreGamePromo();
			}
        }
	}
	
	/**
	 * Banners are centred at y = 95, 148, 201 and 254 (53 px apart), with the selected or
	 * unselected frame drawn over each.
	 */
	public void paintMoreGamePromo(Graphics g)
	{
		if(loadingState == -1 || imgBanner == null)
			return;
		
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, 240, 320);
				
		g.drawImage(imgHeader, 120, 0, 17);
		g.drawImage(imgFooter, 120, 306, 33);
		
		for(int i=0; i<4; i++)
		{
			System.out.println("more game promo paint i :"+i);
			g.drawImage(imgBanner[i], 120, 95 + i*53, 3);
			if(iCurSelection == i)
				g.drawImage(imgSelected, 120, 95 + i*53, 3);
			else
				g.drawImage(imgUnselected, 120, 95 + i*53, 3);
		}

		if(isFromExit)
			paintSoftKeys(g, "Back", "No");
		else
			paintSoftKeys(g, "", "Back");
	}
	
	
	
	
	
	/************************* STATE_SPLASH_BANNER *****************************/
	
	Image imgSplashBG1;
	String strUrl;
	public String str_Press5;
	
	public void loadStateSplashBanner()
	{
		imgSplashBG1 = SynImage.createImage("/Chillingham-Manor.png");
		strUrl = "http://promo.example/banner";
		loadingState ++;
	}
	
	public void unloadStateSplashBanner()
	{
		imgSplashBG1 = null;
		str_Press5 = null;
		loadingState = -1;
	}
	
	/**
	 * The right soft key goes to the main menu and the left one asks the platform to open strUrl.
	 */
	public void updateStateSplashBanner()
	{
		if(loadingState == -1)
		loadStateSplashBanner();
		
		if(wasKeyPressed(KEY.SOFTR))   
		{
			unloadStateSplashBanner();
			_state = STATE.MAIN_MENU;
		}
		else
		if(wasKeyPressed(KEY.SOFTL))
		{
		try
        	{
				if(strUrl != null && !(strUrl.equals("")) && !(strUrl.equals(" ")))
				{
					MBL_DEFAULT._theMIDlet.platformRequest(strUrl);
				}
        	}
        	catch (Exception e)
        	{
				System.out.println("Exception while openning URL ....");
        	}
		}
	}
	
	
	public void paintStateSplashBanner(Graphics g)
	{
		if(loadingState == -1)
			return;
			
		g.drawImage(imgSplashBG1, 120, 160, 3);
	}
	
	
	/**********************************************************************/
	static Player	player = null;
	static int prevSoundId = -1;
	
	/**
	 * Indexed by sound id; each file is loaded from the root of the application jar.
	 */
	static String[] strSoundFiles = {	"intro.mid",
										"crowd.wav",
										"shot.amr"
										};
	static public final int TYPE_MID = 0; 
	static public final int TYPE_WAV = 1; 
	static public final int TYPE_AMR = 2; 
	static public final int TYPE_QCP = 3; 
	static public int[] soundType = {};


	/**
	 * Ids index strSoundFiles: 0 is intro.mid, 1 crowd.wav and 2 shot.amr.
	 */
	static public final int SOUND_TITLE = 0;
	static public final int SOUND_CONFIRM = 2;
	static public final int SOUND_CROWD = 1;
	static public final int SOUND_SHOT = 2;
	 
	/**
	 * Maps the file extension to the content type passed to Manager.createPlayer, so "crowd.wav"
	 * gives "audio/x-wav"; an unknown extension returns null.
	 */
	public static String getSoundType(String strFile)
	{
		String strSoundType = null;
		if (strFile.endsWith("wav"))
		{
			strSoundType = "audio/x-wav";
		}
		else
		if (strFile.endsWith("jts"))
		{
			strSoundType = "audio/x-tone-seq";
		}
		else
		if (strFile.endsWith("mid"))
		{
			strSoundType = "audio/midi";
		}
		else
		if (strFile.endsWith("amr"))
		{
			strSoundType = "audio/amr";
		}
		else
		if (strFile.endsWith("qcp"))
		{
			strSoundType = "audio/vnd.qcelp";
		}
		else
		{
			System.out.println("Cannot guess content type from URL: " + strFile);
		}
		return strSoundType;
	}

    static int currentSoundId = -1;
    
	/**
	 * Does nothing when sound is off or the id is negative; an id past the end of strSoundFiles
	 * throws inside the try, so it is logged and ends with no player.
	 */
	public static void PlaySound(int soundId)
	{
		if(!isSoundOn)
			return;
		
		System.out.println("play sound called index = "+soundId);

		if(soundId < 0)
			return;

		// Releases the previous player before a new one is created.
		StopSound();

		try
		{
			// A path starting with "/" is resolved from the jar root, so any class can be used to
			// look it up.
			InputStream is = "".getClass().getResourceAsStream("/"+strSoundFiles[soundId]);
			if(is != null)
			{
				player = Manager.createPlayer(is, getSoundType(strSoundFiles[soundId]));
				System.out.println("play sound called");
				is = null;
			}
			
			if(player != null)
			{
				player.start();
				// Recorded only after start() succeeds.
				currentSoundId = soundId;
			}
		}
		catch (Exception e)
		{
			StopSound();
			System.out.println("Exception " + e);
		}
	}

	public static void StopSound()
	{
		if(player != null)
		{
			int state = player.getState();
			// stop, deallocate and close free the device audio. player is cleared in every path, so
			// the next PlaySound always creates a new one.
			if( state != Player.CLOSED )
			{
				try
				{	
			    	player.stop();
					player.deallocate();
					player.close();
					player = null;
					// Remembers the id that was playing when it was stopped.
					prevSoundId = currentSoundId;
				}
				catch (Exception e)
				{	
					player = null;
				}
			}	
		}
		player = null; 
	}
	
	/**
	 * No-op while vibration is off.
	 */
	public static void vibratePhone(int milliSeconds)
	{
		if(isVibraOn)
			MBL_DEFAULT.display.vibrate(milliSeconds);
	}
	
	/**
	 * Stops repeated hideNotify calls from pausing twice; showNotify clears it.
	 */
	boolean isAppPaused;
	//================================================================================
	public void hideNotify()
	{
		 if ( isAppPaused ) return;
		 isAppPaused = true;

		if (_state == STATE.GAME)
		{
			gameObj.pauseGame();
			if(isSoundOn)
			{
				StopSound();				
				System.out.println("stop sound");
			}
		}
		else
		{
			if(isSoundOn)
			{
				StopSound();
				System.out.println("stop sound");
			}
		}
	}
	//================================================================================
	public void showNotify()
	{
		if (_state == STATE.MAIN_MENU)
			loadingState = -1;
		else
		if (_state == STATE.GAME)
			gameObj._gameState = GAME_STATE.IGM;                

		 isAppPaused = false;
	}
}
