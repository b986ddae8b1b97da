import javax.microedition.lcdui.Image;

public class cRings
{
	public static int _gameState = -1;	// For game state
	public static int loadingState = -1;	// Loading state variable
	
	public static int iCurrAvailTile = 0;		// Current Available tile index
	public static int iCurrRingTile = 0;		// Current ring tile index
	public static int iMoveFromIndex = -1;		// Needed when tile is moved
	public static int iTilesInRing = 0;		// No. of tiles in Ring	
	public int _prevState = -1;
	public SynAnimSprite animTileEffects;	// Aniamtion sprite
	
	public static int iArrRingTiles[];				// Ring tile values array
		
	public static int iArrAvailTiles[]; 				// Available tile values array

	public static boolean [] isRingTileJokers;
	public static boolean[] isAvailTileJoker;

      public static int iArrValidTiles[];
					

	public static boolean isMoveTo = false;		
//	Set while a ring tile is being moved to another place of the ring.

	public static boolean isRingActive=false;
	public static boolean isJokerEnable=false;
	public static int currentGameState;
	
	public   static  boolean isFliped=false;
	public   static  boolean isBonusSelected=false;
	public  static  boolean   isRingComplete=false;
	public  static  boolean   isJokerTileMove=false;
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
		    
		    if(!isMoveTo){
		    
		        isFliped=false;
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
                        // always match whether the tile is currently swapped.
                        if (iCurrRingTile>=1&&iCurrRingTile<=4)
                        {
                                
                                 System.out.println("qqqqqqqqqq");
                                 swapTile(iCurrAvailTile);
                                 isFliped=true;
                        }

                        else if (iCurrRingTile==0||(iCurrRingTile>4&&iCurrRingTile<=7)){
                               
                                if(isFliped)
                                {
                                     System.out.println("xxxxxxxxxxx");
                                      swapTile(iCurrAvailTile);
                                      isFliped=false;
                                
                                }
                
                         }
                    }
                    else{
                    
                          // In move mode the moved tile is already in place, so only the flag is
                          // brought in line with the current slot and swapTile is not called.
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
          	
	
		if(cGame.wasKeyPressed(64))
		{
			
			// The current state is saved in both currentGameState and _prevState before switching
			// to state 13, so the caller can return to it.
			currentGameState = _gameState;	// Saving the current game state
			_prevState=_gameState;		

			_gameState = 13;
			unloadStateTilePlacing();
	
		}
		
		else if(cGame.wasKeyPressed(32) || cGame.wasKeyPressed(65536))
		{
		
			_gameState = 4;

			
			// This restores the available tile's orientation before leaving, since the flip was
			// only a preview for the cursor position.
			if (isFliped&&!isRingActive){
				  System.out.println("ppppppppp");
				  swapTile(iCurrAvailTile);
				 isFliped=false;	
			}
			
			
			if(iMoveFromIndex!=-1&&isMoveTo){
				
					System.out.println("inside reset tile..............");
				 System.out.println("-------iMoveFromIndex/2 = "+iMoveFromIndex/2+" iCurrRingTile = "+iCurrRingTile);
				 	// This undoes the flip on the moved tile when its source slot and the cursor
				 	// slot lie on opposite sides of the 1..4 range. Example: iMoveFromIndex 4
				 	// (slot 2) with cursor on slot 6 needs a swap back.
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
			
			isRingActive=false;
			isJokerTileMove=false;
		
			if(isMoveTo){
			
			isMoveTo=false;
			}
			unloadStateTilePlacing();
		}
			
		else if(cGame.wasKeyPressed(1)|| cGame.wasKeyPressed(1024))
		{
		

			iCurrRingTile--;
	
                         if(iCurrRingTile<0)
	                 iCurrRingTile=7;
	               			 
			// Skip occupied tiles, except the tile being moved
			while( iArrRingTiles[iCurrRingTile*2] != -1){
			    if(isMoveTo)
			   {
			         // The slot being moved counts as free, so the cursor can land back on its own
			         // source slot.
			         if((iCurrRingTile*2)==iMoveFromIndex)
			          break;
			   }
			  
	                        iCurrRingTile--;
        	                if(iCurrRingTile<0)
        			iCurrRingTile=7;
      			 }
                        
         

    if(iCurrRingTile >=1&&iCurrRingTile<=4&&!isFliped){
                      
                        // In move mode the flip applies to the tile being carried
                        // (iMoveFromIndex); otherwise it applies to the selected available tile.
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
	          
	
		
		else if(cGame.wasKeyPressed(2)|| cGame.wasKeyPressed(4096))
		{
                          	
		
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

		else if(cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048))
		{       
			isJokerTileMove=false;
			
			// Placing a new tile copies both of its values from the available tile pair at
			// iCurrAvailTile*2.
			if (iArrRingTiles[iCurrRingTile*2]==-1&&!isMoveTo)
                	{
                       	
                        	iArrRingTiles[iCurrRingTile*2] = iArrAvailTiles[iCurrAvailTile*2];
                        	iArrRingTiles[iCurrRingTile*2+1] = iArrAvailTiles[iCurrAvailTile*2+1];
                     		
                     			iTilesInRing++;
			// Eight placed tiles fill every slot and mark the ring complete.
			if(iTilesInRing==8)
			        isRingComplete=true;

				NextTile(iCurrAvailTile);
				
                       	
				// The joker flag is read after NextTile, so it is checked at whatever index
				// iCurrAvailTile holds after that call.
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
			       
			       // This moves a ring tile: both ints are copied to the free slot, then the
			       // source pair is cleared to -1 so the source reads as free.
			       iArrRingTiles[iCurrRingTile*2] = iArrRingTiles[iMoveFromIndex];
		       	       iArrRingTiles[iCurrRingTile*2+1] = iArrRingTiles[iMoveFromIndex+1];
		       	       iArrRingTiles[iMoveFromIndex]=-1;
		       	       iArrRingTiles[iMoveFromIndex+1]=-1;
		       	       
		       	       // isRingTileJokers is indexed by slot while iMoveFromIndex is an int index,
		       	       // so /2 converts it. Example: index 6 is slot 3.
		       	       if(isRingTileJokers[iMoveFromIndex/2])
				       {    
						     
				      isRingTileJokers[iCurrRingTile] = true;
				      isRingTileJokers[iMoveFromIndex/2] = false;
				       }
				       
		       	       // This clears validity for the vacated pair and the entries on either side
		       	       // of it. The ring wraps, so index 14 (slot 7) also clears entry 0, and
		       	       // index 0 clears entry 15.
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
		                    // For an inner slot this clears four entries, from iMoveFromIndex-1 to
		                    // iMoveFromIndex+2. Example: index 6 clears entries 5 to 8.
		                    for(int r=(iMoveFromIndex-1);r<=(iMoveFromIndex +2);r++)
	        	      	              {      
				                       iArrValidTiles[r]=0;
			                       }
		            }
			        isMoveTo=false;
			}
			
			else if(isMoveTo){
			      iMoveFromIndex=-1;
			      isMoveTo=false;
			
			}
			
			else {
			// Pressing select on an occupied slot starts a move and remembers its int index, which
			// is twice the slot number.
			iMoveFromIndex=iCurrRingTile*2;
			isMoveTo=true;
			}
			
			checkValidTiles(iCurrRingTile);
			// Every select press ends in state 7 and reloads tile placing from scratch on the next
			// entry.
			_gameState=7;
			unloadStateTilePlacing();
		}

	}

	}
