import javax.microedition.lcdui.Image;

// This file is an excerpt of the class cRings. It holds the tile selection state: how the
// player moves between available and ring tiles, handles deal, objective and bonus screens,
// and advances the intro and joker animations. Members declared in other parts of the class
// that this code uses:
//   public void ExtraDeal();
public class cRings
{

	// Define states for game
	 // ---------------------------------------------------------------------------------//

	public static int _gameState = -1;

	// ---------------------------------------------------------------------------------//
	// Define loading states
	// ---------------------------------------------------------------------------------//

	public static int loadingState		   = -1;
	public static int iCurrAvailTile=0;
	public static int iCurrRingTile=0;

	public static int iMoveFromIndex=-1;
	public static int iTilesInRing = 0;
	
	public static boolean isEndGame = false;

	// ---------------------------------------------------------------------------------//
	// Define stage variables
	// ---------------------------------------------------------------------------------//
	public	int		  _prevState = -1;
	// ---------------------------------------------------------------------------------//
	// Define Animation variables
	// ---------------------------------------------------------------------------------//
	public SynAnimSprite   animRingBG;
	public SynAnimSprite   animTileEffects;
	

	// ---------------------------------------------------------------------------------//
	// Define Game Variables
	// Tile arrays hold two entries per tile; -1 marks an empty slot.
	// ---------------------------------------------------------------------------------//

	public static int []		iArrRingTiles,iArrAvailTiles;
	public static boolean []	isRingTileJokers,isAvailTileJoker;

	public static boolean isMoveTo=false;
	public	static int iMapCurrentSelection;

	public static boolean  isOnlyBonusEnable = false;
	public static boolean isBonusSelected=false;
	public static boolean isJokerTileMove = false;	
	public static boolean isJokerEnable = false;
	public static int     currentGameState;
	public static boolean   isRingActive = false;
	public static boolean 	isIntro=false;

	public static boolean isDealAnim=false;

	public static boolean isShowObjective=false;
	public static int dealCounter = 0;
	public static int iDealAnimCounter=0;
	
	public Image imgObjective;
	
	public Image imgBonusButton;
	
	public int iObjectiveCounter=0;


	 public static boolean isAvailableTileSelected=false;
	 public static boolean isRingTileSelected=false;	 
	 public static boolean isChangeState = false;	 
	 
	Image imgBonusSelection;
	Image imgBonusBgPatch;
	Image imgBonusHeader;
	
	public SynAnimSprite animBonusTool;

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
			// Available slots hold two ints per tile, so tile i starts at index i<<1; with four
			// tiles, tile 3 starts at 6. If all four first entries are -1, the loop stops after
			// index 3 and ends the game.
			while(iArrAvailTiles[(iCurrAvailTile<<1)]== -1)
			{
				iCurrAvailTile++;
				if(iCurrAvailTile>3){
						_gameState=8;
						isEndGame=true;
						return;
				}
			}
		}

		iDealAnimCounter=0;
		
		//Load Objective
		if(isShowObjective)
		{

			if(iMapCurrentSelection==1){
				iObjectiveCounter = 0;
				imgObjective = SynImage.createImage("/gameobjective.png");
			}			
			else if(iMapCurrentSelection==3){
				iObjectiveCounter = 0;
				imgObjective = SynImage.createImage("/gameobjective2.png");
			}
		}

		// Moving off -1 stops the update from loading again each frame; any unload sets it back to
		// -1 and forces a reload.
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
			// The intro runs once; when it finishes its frame is rewound so it can replay on the
			// next intro.
			if(!animRingBG.updateAnimOnce(0))
			{
				animRingBG.resetAnim(0);
				isIntro=false;
			}
		}
		else if(isJokerEnable)
		{
			// The joker effects loop: each one is rewound as soon as a single pass ends.
			if(!animTileEffects.updateAnimOnce(4))
				animTileEffects.resetAnim(4);
			if(!animTileEffects.updateAnimOnce(5))
				animTileEffects.resetAnim(5);
		}
		
		if (isDealAnim)
		{
			iDealAnimCounter++;
			// The deal animation lasts ten updates and then clears its own counter.
			if (iDealAnimCounter == 10)
			{
				isDealAnim = false;
				iDealAnimCounter = 0;
			}
		}
		
		//Save the current state and leave tile selection
		if(cGame.wasKeyPressed(64) && !isOnlyBonusEnable && !isShowObjective)
		{
			// The current state is saved in both fields before the jump to state 13, so the game
			// can return to tile selection afterwards.
			currentGameState = _gameState;
			_prevState = _gameState;
			_gameState = 13;
			unloadStateTileSelection();
		}
		else if(cGame.wasKeyPressed(32))
		{
			// While an objective shows, this key steps through its pages instead of leaving the
			// state. Map 3 and the other maps each get one more page, and the next press closes
			// the objective.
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
				_gameState = 9;
				isBonusSelected = false;
				unloadStateTileSelection();
			}
		}
		
		if((cGame.wasKeyPressed(1)||cGame.wasKeyPressed(1024)) && !isShowObjective)
		{
			//Change the cursor for AvailPos
			if(!isRingActive)
			{
				iCurrAvailTile--;
				if(iCurrAvailTile==-1)
					iCurrAvailTile=3;
				// The loop skips empty slots and wraps from 0 to 3. It only ends if at least one
				// available tile is set; the load step makes sure of that whenever the ring is
				// inactive.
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
				iCurrRingTile--;
				if(iCurrRingTile<0)
				{
					iCurrRingTile=7;
				}
				// Ring slots wrap over eight tiles, 0 to 7. This loop never ends if all ring slots
				// are empty.
				while(iArrRingTiles[iCurrRingTile<<1]==-1)
				{
					iCurrRingTile--;
					if(iCurrRingTile<0)
						iCurrRingTile=7;	
				}
			}
		}//@End of previous tile
		else if((cGame.wasKeyPressed(2)||cGame.wasKeyPressed(4096)) && !isShowObjective)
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
		else if((cGame.wasKeyPressed(8)||cGame.wasKeyPressed(16384)) && !isShowObjective)
			isRingActive=false;
		else if((cGame.wasKeyPressed(4)||cGame.wasKeyPressed(256)) && !isShowObjective)
		{
			isJokerTileMove = false;
			isRingActive=true;
			iCurrRingTile=0;
			//Select the first ring tile, or leave the ring if it is empty
			while(iArrRingTiles[(iCurrRingTile<<1)]==-1)
			{
				iCurrRingTile++;
				// After eight empty slots the cursor goes back to 0 and the ring stays inactive,
				// so an empty ring can't be selected.
				if(iCurrRingTile==8)
				{
					iCurrRingTile=0;
					isRingActive=false;
					break;
				}
			}
		}
		else if((cGame.wasKeyPressed(16)||cGame.wasKeyPressed(2048)) && !isOnlyBonusEnable && !isShowObjective)
		{
			_gameState=5;
				// The joker flag is tested before the ring or available branch is chosen, so a
				// joker in the available slot counts even when the ring is active.
				if (isAvailTileJoker[iCurrAvailTile])
					isJokerTileMove=true;
				else if(isRingTileJokers[iCurrRingTile] && isRingActive)
					isJokerTileMove=true;

			if(isRingActive&&iArrRingTiles[(iCurrRingTile<<1)]!=-1)
			{	
					// The move source is stored as an array offset, not a tile number: ring tile 5
					// becomes 10.
					iMoveFromIndex=(iCurrRingTile)<<1;
					isMoveTo=true;
			}
			else
			{
						isMoveTo=false;
						iCurrRingTile=0;
			}
			// The ring is set active in both cases, so the next state always works on ring
			// positions.
			isRingActive=true;
			unloadStateTileSelection();
		}
		else if((cGame.wasKeyPressed(262144)|| cGame.wasKeyPressed(65536)) && isOnlyBonusEnable && !isShowObjective)
		{
			_gameState=6;
			isOnlyBonusEnable=false;
			unloadStateTileSelection();
		}
		else if(cGame.wasKeyPressed(131072) && !isShowObjective && dealCounter < 4)
		{
			ExtraDeal();
			dealCounter++;
			iDealAnimCounter = 0;
			isDealAnim = true;
			System.out.println("++++++++++");
		}
	}
}
