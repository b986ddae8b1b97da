import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class cRings // class starts here
{
    public static int _gameState = -1;	// current state
    public static int loadingState = -1;
    public static int iOverallGameLevel=1;
    public static int iOverallGameScore=0;
    public static int iTilesInRing = 0;
    public static boolean isUserWin = false;
    public static boolean isEndGame = false;
    
    public int _prevState = -1;	// previous state

    static Random rand = new Random();
    public SynAnimSprite animTileEffects;
    public SynAnimSprite animCastEffect;
    public SynAnimSprite animCastComplete;
    Image imgTypeSwirl;
    Image imgTypeDiamond;
    Image imgTypeGril;
    Image imgTypeRomantwo;
    public static int[] iArrBonusTool;
    public SynAnimSprite animChar;
    Image imgMenuBG;
    Image imgUIPatch;
    public static int iSynergyCount = 0;
    public static int[] SynergyToolsToShow;

    public static boolean isLevelIncrement = true;
    String Str_LevelComplete;
    static int tempBonusCount = 1;
    public static int iBonuaToolsToAdd1 = 0;
    public static int iBonuaToolsToAdd2 = 0;
    public static int[] patchLevelComplete;
    public static boolean isBonusSelected = false;
    public static boolean isRingComplete = false;
    public SynAnimSprite animBonusTool;
    public static boolean isJokerEnable = false;
    public static int currentGameState;
    
    public void loadStateEndRound()
	{
       isUserWin = checkValidEndGame();
       
       cGame.imgMenuBG = SynImage.createImage("/menubg.png");

       // Eight tiles fill the ring. The first time that happens, the round ends and one level
       // increment is allowed.
       if(iTilesInRing == 8 && !isEndGame)
       {
    	   isEndGame = true;
    	   isLevelIncrement = true;
       }

       if(isUserWin && isLevelIncrement)
       {
    	   ScanForPool();
    	   iBonuaToolsToAdd1 = -1;
    	   iBonuaToolsToAdd2 = -1;

    	   if(iOverallGameLevel ==2 || iOverallGameLevel == 10)
    	   {
    		   // Picks a slot in 8..11: the time-plus-random sum is folded to a non-negative int,
    		   // taken mod 4, then offset by 8. Math.abs of Integer.MIN_VALUE stays negative, so
    		   // the index could fall below 8 in that single case.
    		   int iRandom = Math.abs((int) (System.currentTimeMillis() + rand.nextInt()))%4 + 8;
    		   iArrBonusTool[iRandom] +=1;
    		   iBonuaToolsToAdd1 = iRandom - 8;
    		   // Turns slot 8..11 into the frame offset drawn by paintStateEndRound: slot 8 shows
    		   // offset 1, 9 shows 2, 10 shows 3 and 11 wraps to 0. A value of -1 means no tool
    		   // was awarded this round.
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
    	   // Level 46 is the last one: winning it changes neither score nor level, so the counter
    	   // never goes past 46.
    	   if(iOverallGameLevel != 46)
    	   {
	    	   // Winning level 5 moves the player on without the 10000-point bonus.
	    	   if(iOverallGameLevel != 5 )
	    		   iOverallGameScore +=10000;
	    	   
	    	   iOverallGameLevel++;
    	   }
    	   // Saved before clearing isLevelIncrement, so the stored level and score match the
    	   // reward just granted.
    	   WriteToRMS();
    	   // Guards the reward block so a second load of this state in the same round does not
    	   // grant tools or levels again.
    	   isLevelIncrement = false;
       }

       // A loss goes straight to state 11 without loading the end-round art, and loadingState
       // stays -1.
       if(!isUserWin)
       {
    	   _gameState = 11;
       }
       else
       {
           UTILITY.openBinFile("/STR_ID.bin");
           Str_LevelComplete = UTILITY.getString(47);
           UTILITY.closeBinFile();

                 
           animBonusTool = new SynAnimSprite("/bonustool.png", "/b_bonustool.bin");
	       animBonusTool.loadSprite();
	       tempBonusCount = 1;
	       // Box 6 of the character sprite gives the x, y, width and height of the panel drawn
	       // behind the "LEVEL COMPLETE" text.
	       patchLevelComplete = animChar.getCollisionRect(6);
	       loadingState++;
       }
	}
    
    public void unloadStateEndRound()
	{
    	loadingState = -1;
    	imgMenuBG = null;
    	animBonusTool = null;
    }
    
    public void updateStateEndRound()
	{
    	if(loadingState == -1)
    	    loadStateEndRound();
    	
    	if(cGame.wasKeyPressed(32))
		{
			
		}
		if (cGame.wasKeyPressed(8))
		{
			
		}
		if(cGame.wasKeyPressed(4))
		{
			
		}
		// Leaving this screen is only possible once isEndGame is set. Any level above 5 jumps to
		// outer state 9 and clamps the level to 5.
		if ((cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || cGame.wasKeyPressed(32)) && isEndGame)
		{
			System.out.println("iOverallGameLevel :"+iOverallGameLevel);
			 if(iOverallGameLevel > 5)
			{
				cGame.loadingState=-1;
				unloadStateEndRound();
				cGame._state = 9;
				iOverallGameLevel = 5;
			}
			else if(iOverallGameLevel <= 5)
			{
				_gameState = 2;
				unloadStateEndRound();
			}
		}
		else if (cGame.wasKeyPressed(64))
		{
			// The state is kept in both fields so state 13 can go back to this screen and paint it
			// underneath.
			_prevState = _gameState;
			currentGameState = _gameState;
    		_gameState = 13;
    		unloadStateTileSelection();
			
		}
		tempBonusCount = 1;
    }
    
    public void paintStateEndRound(Graphics g)
	{
       // Draws nothing until loading has finished, since the images and patchLevelComplete are
       // still null.
       if(loadingState == -1)
           return;
       
       // do paint activity
       {
    	   g.drawImage(cGame.imgMenuBG, 0,0, 20);
           animChar.paintFrame(g, 6, 0,0);
            paintTransBG(g, imgUIPatch, patchLevelComplete[0], patchLevelComplete[1], patchLevelComplete[2] , patchLevelComplete[3]);
             cGame.smallFontY.drawString(g, "LEVEL COMPLETE", 120, 33,3);
             g.setColor(255, 221, 32);
            // When there is nothing to list, the score gets a large centred panel. Otherwise a
            // small top panel leaves room for the rows below.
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
            
            // tempBonusCount counts rows in LEVEL_END_INFO_LOC. It restarts at 1 on every paint
            // because row 0 is taken by the score.
            tempBonusCount = 1;
            
            if(iSynergyCount > 0)//power bonus
            {
            	cGame.smallFontY.drawString(g, " POWER BONUS SET ", Define.LEVEL_END_INFO_LOC[tempBonusCount][0], Define.LEVEL_END_INFO_LOC[tempBonusCount][1],   3);
            	tempBonusCount++;
		        // The icon depends on the level band: 3-11, 12-23, 24-35 and 36-45. Other levels
		        // show only the count.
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
		        cGame.smallFontY.drawString(g, "  X "+iSynergyCount, Define.LEVEL_END_INFO_LOC[tempBonusCount][0]+15, Define.LEVEL_END_INFO_LOC[tempBonusCount][1],   3);
		        tempBonusCount ++;
            }
	        
	        if(iSynergyCount > 0)// generated bonus
	        {
                int iSetNo =0;
                
                // iSetNo is worked out here but never read in this method.
                if(iSynergyCount == 8)
                	iSetNo =0;
                else if(iSynergyCount == 6 || iSynergyCount == 7)
                	iSetNo =1;
                else if(iSynergyCount == 4 || iSynergyCount == 5)
                	iSetNo =2;
                else if(iSynergyCount == 2 || iSynergyCount == 3)
                	iSetNo =3;
                // first four tools on one row, the rest on the next
                for(int i=0;i<iSynergyCount;i++)
                {
                	// Up to four tools go on one row. The fifth onward go on the next row, using
                	// columns i%4. A lone tool uses the row's own x.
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
                	// Moves to the second row after the fourth tool, so counts of 4 or fewer stay
                	// on a single row.
                	if(i == 3)
                		tempBonusCount++;
                	if(i >3)
                		animBonusTool.paintFrame(g, 14+ cRings.SynergyToolsToShow[i], Define.BONUS_TILE_LOC_X[i%4], Define.LEVEL_END_INFO_LOC[tempBonusCount][1]);
                }
                tempBonusCount ++;
            }
            
            if(iBonuaToolsToAdd1 != -1)
            {
                cGame.smallFontY.drawString(g, "Bonus Tool Awarded", Define.LEVEL_END_INFO_LOC[tempBonusCount][0], Define.LEVEL_END_INFO_LOC[tempBonusCount][1], 3);
                tempBonusCount++;
                // A single award is centred at x=120. A pair uses columns 1 and 2 of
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
	   // Only the first call moves loadingState from -1 to 0, so calling it again changes nothing.
	   if(loadingState == -1)
	   {
	       loadingState++;
	   }
	}
	
	public void unloadStateIdle()
	{
		loadingState = -1;
	}
	
	public void updateStateIdle()
	{
		if(loadingState == -1)
			loadStateIdle();
		
		// A new game at level 1 opens with the character intro. Any later level opens level
		// select.
		if(iOverallGameLevel == 1)
			_gameState = 1;
		else
			_gameState = 2;		// go to level select
		
		unloadStateIdle();
	}
	
	/*** >>>>>>>>>>> PAINTING STATES <<<<<<<<<< ***/
	
	public void paintGame(Graphics g)
	{	
		// Maps each state id to its painter. An id that is not listed paints nothing.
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
	 * Same mapping as paintGame, used to paint the state that lies under an overlay such as the
	 * in-game menu.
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
	public static boolean isOnlyBonusEnable = false;
	
	public static boolean isAnimCastComplete = false;
	public static boolean isAnimValid = false;
	
	public Image imgPressHash;
	public static boolean isFromCast = false;
	
	public void loadStateTileMatchChk()
	{
		loadingState++;
		
         // If the ring is not complete, this state hands back to tile selection straight away and
         // loads nothing.
         if(!isRingComplete)
         {
        	 
      	   _gameState = 4;
      	   unloadStateTileMatchChk();
      	 isConfirm = false;
         }
         else
         {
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
	
	public void updateStateTileMatchChk()
	{
		if(loadingState == -1)
			loadStateTileMatchChk();

		if(isJokerEnable)
		{
			// The joker frames loop: each animation restarts as soon as its single run ends.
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
			
		// While the result animation plays, input is ignored. When animation 0 (valid) or 1
		// (invalid) ends, the game goes to end-of-round.
		if(isAnimCastComplete)
		{
			if(isAnimValid)
			{
				if(!animCastComplete.updateAnimOnce(0))
				{
					animCastComplete.resetAnim(0);
					_gameState = 8;
					unloadStateTileMatchChk();
				}
			}
			else
			{
				if(!animCastComplete.updateAnimOnce(1))
				{
					animCastComplete.resetAnim(1);
					_gameState = 8;
					unloadStateTileMatchChk();
				}
				
			}
			
			return;
		}

		// A first confirm-key press on an invalid ring only arms isConfirm. Key 64 disarms it.
		if(cGame.wasKeyPressed(64) && isConfirm)
		{
			isConfirm = false;
		}
			
		// With confirmation armed, key 32 accepts the invalid result. Otherwise, if the ring is
		// invalid, it opens bonus tool selection and sets isFromCast.
		if(cGame.wasKeyPressed(32))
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
				_gameState = 9;
				isBonusSelected = false;
				isFromCast = true;
				unloadStateTileMatchChk();
			}
		}
		if (cGame.wasKeyPressed(8))
		{
			
		}
		if(cGame.wasKeyPressed(4))
		{
			
		}
		// A valid ring plays the success animation and vibrates for 100. An invalid one asks for
		// confirmation first.
		if (cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048))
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
	
}	// class ends here
