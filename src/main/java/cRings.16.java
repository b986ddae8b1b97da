import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class cRings {

public static int _gameState=-1;
	public static int loadingState=-1;
	
	public static int iOverallGameLevel=1;
	public static int iOverallGameScore=0;
	
	public static int iTilesInRing=0;
	public  int _prevState=-1;
	static Random  rand = new Random(); 

	Image imgBG;
	public static int iArrRingTiles[];
	public static int iArrAvailTiles[];
	public static int iArrValidTiles[];
	public static int iArrLimiter[];
	
	public static boolean isRingTileJokers[];
	public static boolean isAvailTileJoker[];
	
	public static int iArrBonusTool[];
	public static int iLimiterCount=0;
	public static int Patch_CharUI_Loc[];
	public static SynRMS rms;
	public SynAnimSprite animChar;
	Image imgUIPatch;

	public int tickX=0;
	public int frmCounter=0;
	public String strCharDialogue;
	public static int Str_Enemy_Loc[];
	public static boolean isOnlyBonusEnable=false;
	public static boolean isFromCast=false;
	public static boolean isRingComplete=false;

	public static boolean isRingActive=false;
	public static boolean isJokerEnable=false;
	String Str_Hero_Lose;
	public static int Str_Hero_WinLoseLoc[];
	/**
	 * Replaces the colour (tens digit) of a tile symbol, keeping its symbol.
	 * @param tileIndex index into the tile symbol array
	 * @param TileColor new colour value
	 */
	public  void ConvertTileColor(int tileIndex,int TileColor)
		{
		if(isRingActive){
			// The remainder keeps only the symbol digit, then the new colour is added as the tens
			// digit. For example, 34 with colour 2 gives 4, then 24.
			iArrRingTiles[tileIndex]=iArrRingTiles[tileIndex]%10;
			iArrRingTiles[tileIndex]+=TileColor*10;
			// Each tile takes two slots, front and back, so slot index divided by 2 gives the tile
			// index to revalidate.
			checkValidTiles(tileIndex/2);
		}
		else{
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
			
			// Integer division drops the units digit, then multiplying by 10 restores the colour.
			// For example, 34 gives 3, then 30, then 30 plus the symbol.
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
	
		// Each tile occupies two consecutive slots, 2*i for the front and 2*i+1 for the back. -1
		// marks an empty slot.
		iArrRingTiles[TileIndex*2]=-1;// remove the front and back symbol of the tile
		iArrRingTiles[(TileIndex*2)+1]=-1;
		iTilesInRing--;
		isRingComplete=false;
		isFromCast=false;
		isOnlyBonusEnable = false;
		//removing joker from removed tile
		isRingTileJokers[TileIndex]=false;
		
		System.out.println("Remove Tile index : "+TileIndex);
		System.out.println("b4 iArrValidTiles[TileIndex*2] : "+iArrValidTiles[TileIndex*2]);
		System.out.println("b4 iArrValidTiles[TileIndex*2] : "+iArrValidTiles[(TileIndex*2)+1]);
		
		// The ring wraps, so tile 0's left neighbour is tile 7, whose back symbol is in slot 15,
		// and its right neighbour's front is in slot 2.
		if(TileIndex==0){// first tile of the ring, its left neighbour is the last tile
			// If either neighbour is empty, no neighbouring match is possible. The removed tile's
			// flags and any empty neighbour's flags are cleared instead of rechecked.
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
			// Tile 7's right neighbour wraps to tile 0 (slot 0), and its left neighbour's back
			// symbol is in slot 13.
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
			// For an inner tile, slot 2*i-1 is the back of the left neighbour and slot 2*i+2 is
			// the front of the right neighbour.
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
			// Both neighbours still hold tiles, so their validity is recomputed now that this tile
			// is gone.
			checkValidTiles(TileIndex-1);
			checkValidTiles(TileIndex+1);
			}
		}
		System.out.println("after iArrValidTiles[TileIndex*2] : "+iArrValidTiles[TileIndex*2]);
		System.out.println("after iArrValidTiles[TileIndex*2] : "+iArrValidTiles[(TileIndex*2)+1]);
		
	}
	public void RemoveLimiter(int LimiterIndex){
		iArrLimiter[LimiterIndex]=-1;
		iLimiterCount--;
		System.out.println("LimiterIndex : "+LimiterIndex);
		// Limiter i sits between tile i-1 and tile i. Limiter 0 wraps to the last tile, 7, whose
		// front symbol is in slot 14.
		if(LimiterIndex==0){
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
		// The tile on the other side of the limiter is rechecked only if it is present.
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
		isJokerEnable = true;
		if(isRingActive)
			{
			isRingTileJokers[TileIndex]=true;
			checkValidTiles(TileIndex);
		}
		else{
			isAvailTileJoker[TileIndex]=true;
			}
		
		System.out.println("----Joker set at "+TileIndex);
	}
	
	public void ExtraDeal() {
		System.out.println("prepare data called...");
		for (int i = 0; i < 8; i++) {
			// Adding the clock to the random value can overflow. Math.abs of Integer.MIN_VALUE
			// stays negative, so the result after % 4 may be negative.
			int	iRand = Math.abs((int)System.currentTimeMillis() + rand.nextInt()) % 4;
			iRand += 1;
			// The tens digit is the colour and the units digit is the symbol, each intended as 1
			// to 4. For example, 3 and 2 give 32.
			iArrAvailTiles[i] = iRand * 10;
			iRand = Math.abs((int)System.currentTimeMillis() + rand.nextInt()) % 4;
			iRand += 1;
			iArrAvailTiles[i] += iRand;
			System.out.println("Extra Deal ---- iArrAvailTiles["+i+"] : " + iArrAvailTiles[i]);
			// Only the first four joker flags are reset, so isAvailTileJoker is expected to hold
			// at least four entries.
			if(i<4){
			isAvailTileJoker[i]=false;
			}
		}
	}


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

	public void updateStateGameOver() {
		if (loadingState == -1) {

			loadStateGameOver();
		}
		/* update the states here */
		frmCounter++;
		// Anything % 1 is 0, so the text reveal advances one character every frame. tickX is
		// capped at the string length.
		if (frmCounter % 1 == 0) {
			tickX++;
			if(tickX>Str_Hero_Lose.length())
				tickX=Str_Hero_Lose.length();
			frmCounter = 0;
		}
		if(cGame.wasKeyPressed(8)){
			
		}
		
		if(cGame.wasKeyPressed(4)){
			
		}
		
		if(cGame.wasKeyPressed(16) || 
				cGame.wasKeyPressed(32) || 
				cGame.wasKeyPressed(2048)
				)
		{// retry: reload saved progress and go back to level selection
			_gameState=2;
		cRings.ReadFromRms();
		unloadStateGameOver();
		return;
		}
		// Opens the main menu state in cGame. loadingState -1 makes cGame reload that state.
		if(cGame.wasKeyPressed(64)){
			cGame._state=1;
			cGame.loadingState=-1;
			return;
		}	
	}
	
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

	
	 public boolean isVillainTurn=false;
	 public boolean isHeroTurn=false;
	 public String strVillainDialogue;
	 
	public void loadStateGameWin() {
	/* load the state resources here */
		Str_Hero_WinLoseLoc=animChar.getCollisionRect(5);
		isVillainTurn=true;
		isHeroTurn=false;
		frmCounter = 0;
		tickX=0;
		
		UTILITY.openBinFile("/STR_ID.bin");
		System.out.println("iOverallGameLevel :"+iOverallGameLevel);
		// Only levels 23, 35, 45 and 46 load dialogue and an enemy text rectangle. Other levels
		// keep whatever values were set earlier.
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
		
		if(cGame.wasKeyPressed(32)){
			
		}
		
		if(cGame.wasKeyPressed(8)){
			
		}
		if(cGame.wasKeyPressed(4))
		{
		}
		// The first press ends the villain's line and starts the hero's with a fresh reveal. The
		// second press leaves the screen.
		if((cGame.wasKeyPressed(16))|| 
				cGame.wasKeyPressed(32) || 
				cGame.wasKeyPressed(2048))
		{
			if(isHeroTurn){
				isHeroTurn=false;
			// After level 46, the game returns to the main menu and saves level 45 instead of
			// continuing to level selection.
			if(iOverallGameLevel==46){
				cGame._state=1;
				cGame.loadingState=-1;
				iOverallGameLevel=45;
				cRings.WriteToRMS();
			return;
			}
			else{
				_gameState=2;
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
	 * Unlike the game over screen, painting loads the state itself if update has not run yet.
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
	 * Record 1 holds the level, record 2 the score, and records 3 to 15 the 13 bonus tool counts,
	 * all stored as decimal text. Any read or parse failure aborts the remaining reads, and the
	 * fields already read keep their new values.
	 */
	public static void ReadFromRms() {
		rms.openRecordStore();
			System.out.println("RMS READ START.....");
			try {
			// Read slot1 for overall game level
			byte[] byteArr = new byte[5];
			byte[] b = new byte[rms.getRecordSize(1)];//1

			int len = rms.getRecord(1, b, 0);
			// The record bytes are parsed as decimal text, matching the Integer.toString bytes
			// written by WriteToRMS.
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
			e.toString();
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
		
		String s="";
		
		System.out.println("RMS WRITE START.....");
		try {//iOverallGameLevel,iOverallGameScore
			// writing overall game level
			byte[] b;
			String res;
			
			res=Integer.toString(iOverallGameLevel);
			
			b = res.getBytes();
			rms.setRecord(1, b, 0, b.length);

			// writing total score
			res=Integer.toString(iOverallGameScore);
			
			b = res.getBytes();
			rms.setRecord(2, b, 0, b.length);
			for (int id = 0; id < 13; id++) {
				res=Integer.toString(iArrBonusTool[id]);
				
				b = res.getBytes();
				rms.setRecord(id + 3, b, 0, b.length);
			}
		} catch (Exception e) {
			e.toString();
		}
		System.out.println("Write to RMS complete <<<<<<<<<<<<");
		rms.closeRecordStore();
		
	}

	public static int PMcurSel = 0;

	public static int currentGameState;
	public boolean isConfirmIGM=false;
	public void loadStateIGM() {
		// loadingState is only moved to 0 if it is -1, so reloading an already loaded menu does
		// not advance it further.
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
			loadStateIGM();
			}
		// Up and down wrap the selection, and they are ignored while the exit confirmation is
		// showing.
		if (cGame.wasKeyPressed(4) && !isConfirmIGM) {
			PMcurSel--;
			if (PMcurSel == -1)
				PMcurSel = STR_IGM.length - 1;
		}

		else if (cGame.wasKeyPressed(8) && !isConfirmIGM) {

			PMcurSel++;
			if (PMcurSel == STR_IGM.length)
				PMcurSel = 0;
		} 
		else 
			if (cGame.wasKeyPressed(32)||cGame.wasKeyPressed(16)) {
				// A confirmed exit goes to the main menu without unloading this menu.
				if(isConfirmIGM)
					{
					cGame._state=1;
					cGame.loadingState=-1;
					cGame.isIngameOption=false;
					return;
					}
				else
					{
			// Entries are matched by reference to the strings loaded in loadStateIGM, so STR_IGM
			// must be built from those same objects.
			if (STR_IGM[PMcurSel] == Str_Resume) {
				// Resume pressed
				_gameState = _prevState;
				unloadStateIGM();
				return;
			} else if (STR_IGM[PMcurSel] == Str_Setting) {
				// Setting pressed
				cGame._state = 4;
				cGame.isIngameOption = true;
				cGame.currentInGameState = cRings._gameState;
				// Resetting loadingState makes this menu reload its resources when it is shown
				// again after settings.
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
					.wasKeyPressed(64)) {
				// Back resumes the stored game state, or, when the confirmation is showing, only
				// dismisses it.
				if(!isConfirmIGM)
					{
			
			
				_gameState = currentGameState;
				
			
				unloadStateIGM();
				return;
			}
				else{
					isConfirmIGM=false;
				}
		}
	}
	
	public static void paintIGMMenu(Graphics g, String[] menu, int curSel) {
		int iSpacing=40;
		int x=110;
		// The menu block is placed upward from y 250. With 3 items at 40 pixel spacing, it starts
		// at 130.
		int y=250-(menu.length*iSpacing);//

		int anchor = Graphics.HCENTER | Graphics.TOP;
		for (int i = 0; i < menu.length; i++) {
			// The option backgrounds are indexed by row, so the menu may hold at most as many
			// entries as imgIGMOptionBg, which is three.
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
