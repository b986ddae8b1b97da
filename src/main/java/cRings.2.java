import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class cRings
{

    // tile and ring
    public static int _gameState = -1;
    public static int loadingState = -1;

    public static int iOverallGameLevel = 1;
    public static int iOverallGameScore = 0; // score

    public static int iCurrAvailTile = 0; // which pool to pick
    public static int iTilesInRing = 0;   // total tile in a ring
    public static boolean isValidTile = true;

    public static boolean isUserWin = false; // user win the game
    public static boolean isEndGame = false; // blow up

    // random generator
    static Random  rand = new Random();

    Image imgBG; // table png

    public static int[]     iArrRingTiles;
    public static int[]     iArrSolvedRing;
    public static int[]     iArrAvailTiles;
    public static int[]     iArrValidTiles;
    public static int[]     iArrLimiter;

    public static boolean[] isRingTileJokers;
    public static boolean[] isAvailTileJoker;

    // score calculation
    public static int iArrBonusTool[];

    // char /features
    public static int Patch_CharUI_Loc[];

    public static boolean   isMoveTo = false;

    public SynAnimSprite animChar;
    Image   imgMenuBG;
    Image   imgUIPatch;
    Image   imgIntro;

    String Str_Game_Intro;
    public static int[]     Str_Hero_Loc;

    public int tickX = 0;
    public int frmCounter = 0;
    public int imgCounter = 2;
    public boolean isAnimIntroPlaying = true;

    public static boolean isRingComplete = false;
    public static int dealCounter = 0;

    public static boolean isJokerEnable = false;

    public String strVillainDialogue;

    public void paintStateCharIntro( Graphics g )
    {

        // -1 means nothing is loaded yet, so nothing is drawn.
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
            animChar.paintFrame( g, 9, 0, 0 );

            // imgCounter selects the narration line: up to 2, up to 4, 5, then the last one.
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

    public String strCharDialogue;
    public String strLimiterInfo1;
    public String strLimiterInfo2;
    public String strLimiter1;
    public String strLimiter2;
    public static int[] Str_Enemy_Loc;

    /**
     * tickX must not exceed str's length, since the first tickX characters are read.
     */
    public void Paint_Anim_Text_Left_Right( Graphics g, String str, int x, int y, int width, int height )
    {
        String  temp = "";
        int     left = 0;

        // reveal the first tickX characters
        for ( int i = 0; i < tickX; i++ )
        {
            temp += str.charAt( i );
        }
        cGame.smallFontB.drawStringWrap( g, temp, x + ( width >> 1 ), y + ( height >> 1 ), 3, width, height );
        temp = null;

    }

    public static boolean isSynergyShow = false;
    public static boolean isShowLimiterInfo = false;

    public Image   imgLimiterInfo;

    public Image   imgSynergy;

    public String strSynergyDesc,strSynergy;

    /**
     * Raising loadingState above -1 lets the paint methods stop returning early.
     */
    public void loadStateLevelIntro()
    {
        loadingState++;

        isHeroTurn = false;

        // load text
        UTILITY.openBinFile("/STR_ID.bin");
        strSynergyDesc      = UTILITY.getString(48);
        strSynergy          = UTILITY.getString(51);

        // Only levels 3, 11, 13, 23, 35 and 45 get intro content; 11, 23 and 35 also pick a
        // character frame whose rect places the dialogue.
        switch( iOverallGameLevel )
        {
            case 3:
                isSynergyShow   = true;
                isShowLimiterInfo = false;

                imgSynergy = SynImage.createImage( "/s_info_blue.png" );
                imgLimiterInfo  = SynImage.createImage("/limiter_info_any.png");
                break;
            case 11:
                strCharDialogue = UTILITY.getString(37);
                imgSynergy      = SynImage.createImage( "/s_info_green.png" );
                Str_Enemy_Loc = animChar.getCollisionRect( 3 );
                break;
            case 13:
                isShowLimiterInfo   = true;
                imgLimiterInfo      = SynImage.createImage("/limiter_info_specific.png");
                break;
            case 23:
                strCharDialogue = UTILITY.getString(38);
                imgSynergy      = SynImage.createImage( "/s_info_red.png" );
                Str_Enemy_Loc = animChar.getCollisionRect( 2 );
                break;
            case 35:
                strCharDialogue = UTILITY.getString(39);
                imgSynergy      = SynImage.createImage( "/s_info_yellow.png" );
                Str_Enemy_Loc = animChar.getCollisionRect( 1 );
                break;
            case 45:
                isHeroTurn          = true;
                strVillainDialogue  = UTILITY.getString(53);
                strCharDialogue     = UTILITY.getString(52);

                isSynergyShow = false;
                break;
        }
        UTILITY.closeBinFile();

        // Level 45 shows two speakers; both text rects are fixed here.
        if ( isHeroTurn )
        {
            Str_Hero_Loc    = animChar.getCollisionRect( 7 );
            Str_Enemy_Loc   = animChar.getCollisionRect( 8 );
        }

        // Restarts the typewriter reveal for the new text.
        frmCounter  = 0;
        tickX       = 0;

    }

    public void unloadStateLevelIntro()
    {
        loadingState = -1;
        imgSynergy      = null;
        imgLimiterInfo  = null;

    }

    // boolean to indicate hero turn
    public boolean isHeroTurn  = false;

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
            // Levels 3 and 13 have no dialogue string to reveal.
            if ( iOverallGameLevel != 3 && iOverallGameLevel != 13 )
            {
                tickX++;


                // tickX is clamped to the text being shown, which keeps Paint_Anim_Text_Left_Right
                // within the string.
                if ( isHeroTurn )
                {
                    if ( tickX > strVillainDialogue.length() )
                    {
                        tickX = strVillainDialogue.length();
                    }
                }
                else
                {
                    if ( tickX > strCharDialogue.length() )
                    {
                        tickX = strCharDialogue.length();
                    }
                }

                frmCounter = 0;
            }
        }

        // check key pressed

        if ( cGame.wasKeyPressed( 32 ) )
        {

        }
        if ( cGame.wasKeyPressed( 8 ) )
        {

        }
        if ( cGame.wasKeyPressed( 4 ) )
        {

        }

        // Screens advance in order: dialogue, then synergy image, then on levels 3 and 13 the
        // limiter info, then the game state 4.
        if ( cGame.wasKeyPressed( 16 ) || cGame.wasKeyPressed( 2048 ) )
        {
            // check if synergy is showing
            if ( isSynergyShow == false && iOverallGameLevel != 45 && isShowLimiterInfo == false )
            {
                isSynergyShow = true;

            }
            else if ( ( iOverallGameLevel == 3 || iOverallGameLevel == 13 ) && isSynergyShow == true )
            {
                isSynergyShow       = false;
                isShowLimiterInfo   = true;
            }
            else
            {

                if ( iOverallGameLevel != 45 )
                {
                    _gameState          = 4;
                    isSynergyShow       = false;
                    isShowLimiterInfo   = false;

                    unloadStateLevelIntro();
                }
                else if ( isHeroTurn == false )
                {
                    _gameState          = 4;
                    isSynergyShow       = false;
                    isShowLimiterInfo   = false;

                    unloadStateLevelIntro();
                }
                else
                {
                    isHeroTurn  = false;
                    frmCounter  = 0;
                    tickX       = 0;
                }


            }
        }
    }

    public void paintStateLevelIntro( Graphics g )
    {

        // Skips drawing until updateStateLevelIntro has loaded this state.
        if ( loadingState == -1 )
        {
            return;
        }

        // and synergy bg
        g.drawImage( imgBG, 0, 0, 20 );

        paintTransBG( g, imgUIPatch, Patch_CharUI_Loc[0], Patch_CharUI_Loc[1], Patch_CharUI_Loc[2], Patch_CharUI_Loc[3] );

        // Character and dialogue only on the levels that loaded a dialogue; otherwise the synergy
        // or limiter image is drawn.
        if ( !isSynergyShow && ( iOverallGameLevel == 11 || iOverallGameLevel == 23 || iOverallGameLevel == 35 || iOverallGameLevel == 45 ) )
        {
            // get char state
            if ( iOverallGameLevel == 11 )
            {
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
                Paint_Anim_Text_Left_Right( g, strVillainDialogue, Str_Hero_Loc[0], Str_Hero_Loc[1], Str_Hero_Loc[2], Str_Hero_Loc[3] );
           
            }
            else
            {
                Paint_Anim_Text_Left_Right( g, strCharDialogue, Str_Enemy_Loc[0], Str_Enemy_Loc[1], Str_Enemy_Loc[2], Str_Enemy_Loc[3] );
            }
        }
        else if ( isSynergyShow && !isShowLimiterInfo )
        {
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
    public static int TileCountGREEN       = 0;
    public static int TileCountBLUE        = 0;
    public static int TileCountYELLOW      = 0;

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

    public static int iSynergyCount = 0;
    public static int SynergyToolsToShow[]; // tools to show

    public static boolean SynergyTileLocation[];

    /**
     * Recomputes every counter and flag from scratch on each call, so it can run after any ring
     * change. Reads all 16 entries of iArrRingTiles.
     */
    public static void ScanForPool()                                    //just a quick scan to help me check
    {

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

        for (int i = 0; i < 16; i++)
        {
            SynergyTileLocation[i] = false;

            // Tiles are stored as colour * 10 + symbol, each part 1 to 4, so 23 is green (2) with
            // grill (3) and -1 marks an empty slot. The tens digit picks the colour here and the
            // units digit the symbol below.
            switch ( iArrRingTiles[i] / 10 )
            {
                case 1: // blue
                    // Each level band has one synergy colour: blue for 3 to 10, green for 11 to
                    // 22, red for 23 to 34, yellow for 35 to 44. isSynergy only carries the colour
                    // match over to the symbol switch for this one tile.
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
            switch ( iArrRingTiles[i] % 10 )
            {
                case 1: // swirl
                    // A slot is marked only when both the colour and the symbol fit the current
                    // band, for example red plus swirl on levels 23 to 34.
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

        // Every synergy grants one random bonus tool (index 0 to 7) and 2500 points; for example 3
        // joints give 7500 points and three tool picks, which may repeat.
        if ( iSynergyCount > 0 )
        {
            isSynergy = true;

            System.out.println("Synergy.... count : " + iSynergyCount );

            // random give bonus tools
            SynergyToolsToShow = new int[iSynergyCount];
            for ( int i=0; i<iSynergyCount; i++ )
            {
                // Gives 0 to 3 is not involved here; % 8 yields a tool index 0 to 7, which
                // iArrBonusTool must be long enough to hold.
                int random = Math.abs( (int)System.currentTimeMillis() + rand.nextInt() ) % 8;

                iArrBonusTool[random]++;
                SynergyToolsToShow[i] = random;
                iOverallGameScore += 2500;

            }

        }

    }

    public static int iTileChecked = -1;

    /**
     * iTile is a ring position 0 to 7 covering slots iTile*2 and iTile*2+1. Each side's two
     * touching slots get 0 when the neighbour check passes and 1 when it fails.
     */
    public void checkValidTiles( int iTile )
    {
        // prev and next valid
        iTileChecked = iTile * 2;

        if ( CheckValidPrevTile( iTile ) )
        {
            iArrValidTiles[ iTile * 2 ] = 0;

            // Position 0's previous joint wraps to slot 15.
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
        if ( CheckValidNextTile( iTile ) )
        {
            iArrValidTiles[ iTile * 2 + 1 ] = 0;

            // Position 7's next joint wraps to slot 0.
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
     * Reads iArrSolvedRing, so GenerateSolvedRing has to run first; the solved ring is cleared at
     * the end.
     */
    public static void prepareGameData()
    {
        // reset everything...
        System.out.println( "prepare data called..." );

        for ( int i=0; i<4; i++ )
        {
            isAvailTileJoker[i] = false;
            iArrAvailTiles[i] = -1;
        }

        // Writes indexes 0 to 7, so iArrAvailTiles needs room for 8 entries (4 slots of two
        // tiles). Each value is colour 1 to 4 times 10 plus symbol 1 to 4.
        for ( int i=0; i<8; i++ )
        {
            int iT = Math.abs( (int)System.currentTimeMillis() + rand.nextInt() ) % 4;

            iT++;

            iArrAvailTiles[i] = iT * 10;

            iT = Math.abs( (int)System.currentTimeMillis() + rand.nextInt() ) % 4;
            iT++;

            iArrAvailTiles[i] += iT;
            System.out.println("iArrAvailTiles["+i+"] : " + iArrAvailTiles[i]);
        }

        int iTempCtr1 = 0;

        // copy solved ring to pool + ring

        for ( int i=0; i<16; i++ )
        {
            if ( i < 8 )
            {
                iArrLimiter[i] = -1;
                isRingTileJokers[i] = false;
            }
            iArrRingTiles[i] = -1;

            // Level 1 seeds 14 solved tiles into the ring and leaves the last 2 for the pool;
            // level 2 seeds 12 and leaves 4. Other levels start with an empty ring.
            if ( ( iOverallGameLevel == 1 && i < 14 ) || ( iOverallGameLevel == 2 && i < 12 ) )
            {
                iArrRingTiles[i] = iArrSolvedRing[i];

            }

            if ( ( iOverallGameLevel == 1 && i >= 14 ) || ( iOverallGameLevel == 2 && i >= 12 ) )
            {
                // These overwrite the random pool from index 0, so the first dealt tiles complete
                // the solved ring.
                iArrAvailTiles[iTempCtr1] = iArrSolvedRing[i];

                System.out.println("temp iArrAvailTiles["+iTempCtr1+"] : " + iArrAvailTiles[iTempCtr1]);

                iTempCtr1++;
            }

            iArrValidTiles[i] = 0;
        }

        // reset all..
        isUserWin = false;
        isEndGame = false;

        // Counted in pairs: 14 seeded tiles are 7 pairs, 12 are 6.
        iTilesInRing = 0;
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
     * Must run before prepareGameData, which copies from iArrSolvedRing and then drops it.
     */
    public void GenerateSolvedRing()
    {

        // random ring of 16 tiles (colour * 10 + symbol); each even slot takes
        // the symbol of the slot before it, and the last slot takes the symbol of the first

        iArrSolvedRing = new int[16];

        for ( int i=0; i<16; i++ )
        {

            int iT = Math.abs( (int)System.currentTimeMillis() + rand.nextInt() ) % 4;
            iT++;

            // gen tile
            int iGenTile = iT * 10;

            iT = Math.abs( (int)System.currentTimeMillis() + rand.nextInt() ) % 4;
            iT++;

            // Slot 15 keeps only its colour here; its symbol is taken from slot 0 below so the
            // closing joint also matches.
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
                iArrSolvedRing[i] += iArrSolvedRing[i-1] % 10;
            }
            else if ( i == 15 )
            {
                iArrSolvedRing[i] = iGenTile;
                iArrSolvedRing[i]+= iArrSolvedRing[0] % 10;
            }
            else
            {
                iArrSolvedRing[i] = iGenTile;
            }

        }

    }

    /**
     * dealCounter selects pool slot 0 to 3, which is emptied before moving on; slots still holding
     * tiles get a fresh random pair.
     */
    public void deal()
    {
        iArrAvailTiles[dealCounter*2] = -1;
        iArrAvailTiles[dealCounter*2+1] = -1;
        isAvailTileJoker[dealCounter] = false;

        dealCounter ++;

        // ref new tile when 1st slot is emptied
        iCurrAvailTile = dealCounter;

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
     * Fills both tiles of pool slot iSlot (entries iSlot*2 and iSlot*2+1) with random colour and
     * symbol 1 to 4.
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

}
