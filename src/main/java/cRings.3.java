public class cRings 
{
	//main arrays used for the application
	public static int[] iArrRingTiles;
	public static int[] iArrAvailTiles;
	public static int[] iArrValidTiles;
	public static int[] iArrLimiter;
	public static boolean[] isRingTileJokers;
	
	public static boolean isMoveTo = false;
	
	// a tile value holds the color in its tens digit and the symbol in its units digit; -1 is blank
	public static boolean CheckValidPrevTile(int currTile)
	{
		int ringCurrTile;
		int ringPrevTile;
		int prevTile;
		int tempCurrTile;
		System.out.println(">>>>>>>>>> CheckValidPrevTile <<<<<<<<<<");
	    
		// Positions run 0 to 7 around a closed ring, so the one before position 0 is position 7.
		prevTile=currTile-1;
		if (prevTile  == -1)
	        prevTile = 7;
	    
	    
        // Each ring position owns two half-tile slots in iArrRingTiles, 2*i and 2*i+1. The left
        // half of this position meets the right half of the previous one, so position 3 compares
        // slot 6 with slot 5.
        ringCurrTile	= currTile*2;
        ringPrevTile 	= ringCurrTile-1;
        
        // This can only happen for position 0, whose left half (slot 0) meets slot 15, the right
        // half of position 7.
        if(ringPrevTile == -1)
          	 ringPrevTile = 15;
	    
        System.out.println("prevTile----" +prevTile +"currTile :-----" +currTile);
	    //if both tiles are jokers then directly return true
	    System.out.println("isRingTileJokers["+ prevTile +"] : "+ isRingTileJokers[prevTile]);
	    System.out.println("isRingTileJokers[" +currTile +"] : "+ isRingTileJokers[currTile]);
	    System.out.println("iArrLimiter["+ currTile +"] :" +iArrLimiter[currTile]);
	    // Two jokers next to each other always match, so no limiter or tile value is looked at.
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
	        tempCurrTile = currTile;
	        
	        System.out.println("currTile :" +ringCurrTile +" - " +iArrRingTiles[ringCurrTile] +" prevTile : " +ringPrevTile +" - " +iArrRingTiles[ringPrevTile]);
	        
	        System.out.println("iArrRingTiles[currTile] % 10 : " +(iArrRingTiles[ringCurrTile]%10));
	        System.out.println("iArrRingTiles[prevTile] % 10 : " +(iArrRingTiles[ringPrevTile]%10));
	        
	        System.out.println("iArrRingTiles[currTile] / 10 : " +(iArrRingTiles[ringCurrTile]/10));
	        System.out.println("iArrRingTiles[prevTile] / 10 : " +(iArrRingTiles[ringPrevTile]/10));
	        
	        // The limiter that sits between this position and the previous one is stored at the
	        // index of this position. A -1 there skips the switch and only the general
	        // color-or-symbol rule below applies.
	        if (iArrLimiter[tempCurrTile] != -1) 
	        {
	            System.out.println("tempCurrTile : "+ tempCurrTile);
	            System.out.println("iArrLimiter[currTile/2] : "+ iArrLimiter[tempCurrTile]);
	            switch (iArrLimiter[tempCurrTile]) 
	            {
	            		case 1:
	            			System.out.println("~~~LIMITER_ANY_COLOR");
	            			// In Java -1/10 is 0 and -1%10 is -1, so a blank never matches a real
	            			// color or symbol. The explicit -1 test is what lets a blank neighbour
	            			// pass.
	            			if(iArrRingTiles[ringCurrTile]/10 != iArrRingTiles[ringPrevTile]/10 && iArrRingTiles[ringPrevTile] != -1) //-1 for blank
	            			{
	            				return false;
	            			}
	            			break;	
	            		case 2:
	            			System.out.println("~~~LIMITER_ANY_SYMBOL");
	            			if(iArrRingTiles[ringCurrTile]%10 != iArrRingTiles[ringPrevTile]%10 && iArrRingTiles[ringPrevTile] != -1)
	            			{
	            				return false;
	            			}
	            			break;

	            		case 3:
	            			System.out.println("~~~LIMITER_BLUE_COLOR");
	            			// Cases 3 to 6 need colour 1 to 4 on both halves, and cases 7 to 10
	            			// need symbol 1 to 4, for example 23 has colour 2 and symbol 3. If
	            			// this half has the wrong value, the pair passes only when this
	            			// position is a joker and the neighbouring half has the right value.
	            			if(iArrRingTiles[ringCurrTile]/10 != 1)
	            			{
	            				// ringCurrTile/2 turns the slot number back into its position,
	            				// which indexes isRingTileJokers.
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
	            				// ringPrevTile/2 is the previous position, including the wrap from
	            				// slot 15 to position 7.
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
	        
	        // A blank neighbour accepts any tile. This test runs after the limiter switch, so a
	        // limiter mismatch still returns false first.
	        if (iArrRingTiles[ringPrevTile] == -1) 
	        {
				return true;
			}
	
			// Without a deciding limiter, the two halves must share either a colour (tens digit)
			// or a symbol (units digit). For example 23 next to 21 passes on colour, and 23 next
			// to 13 passes on symbol.
			if (iArrRingTiles[ringCurrTile] % 10 != iArrRingTiles[ringPrevTile]	% 10
					&& iArrRingTiles[ringCurrTile]	/ 10 != iArrRingTiles[ringPrevTile]	/ 10) 
			{
				return false;
			}
	    }
	    return true;
	}

	/**
	 * This mirrors CheckValidPrevTile, but compares the right half of this position with the left
	 * half of the next one.
	 */
	public static boolean CheckValidNextTile(int currTile) 
	{
	    
	    int ringCurrTile;
	    int ringNextTile;
	    int nextTile;
	    int tempCurrTile;
	    
	    System.out.println(">>>>>>>>>> CheckValidNextTile <<<<<<<<<<");
	    
	    nextTile=currTile+1;
	    // Position 7 wraps around to position 0.
	    if (nextTile  == 8)
	        nextTile = 0;
	     
	    System.out.println("isRingTileJokers["+ nextTile +"] : "+ isRingTileJokers[nextTile]);
	    System.out.println("isRingTileJokers[" +currTile +"] : "+ isRingTileJokers[currTile]);
	    System.out.println("iArrLimiter["+ currTile +"] :" +iArrLimiter[currTile]);
	    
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
	        
	        tempCurrTile	= currTile;
	        
	        tempCurrTile++;
	        
	        if(tempCurrTile == 8)
	        	tempCurrTile = 0;
	        
	        // The right half of position i is slot 2*i+1, and it meets slot 2*i+2. For position 7
	        // that is slot 16, which wraps to slot 0.
	        ringCurrTile++;
	        
	        ringNextTile 	= ringCurrTile+1;
	        
	        if(ringNextTile == 16)
	        	ringNextTile = 0;
	        
	        System.out.println("currTile : " +ringCurrTile +"-" +iArrRingTiles[ringCurrTile] +" nextTile : " +ringNextTile +" - " +iArrRingTiles[ringNextTile]);
	        
	        System.out.println("iArrRingTiles[currTile] % 10 : " +(iArrRingTiles[ringCurrTile]%10));
	        System.out.println("iArrRingTiles[nextTile] % 10 : " +(iArrRingTiles[ringNextTile]%10));
	                
	        System.out.println("iArrRingTiles[currTile] / 10 : " +(iArrRingTiles[ringCurrTile]/10));
	        System.out.println("iArrRingTiles[nextTile] / 10 : " +(iArrRingTiles[ringNextTile]/10));
	        // tempCurrTile now holds the next position, so this reads the same limiter index that
	        // CheckValidPrevTile would use when called for that next position.
	        if (iArrLimiter[tempCurrTile] != -1) 
	        {
	            System.out.println("tempCurrTile : "+ tempCurrTile);
	            System.out.println("Limiter iArrLimiter[tempCurrTile] : " +iArrLimiter[tempCurrTile]);
	            
	            switch (iArrLimiter[tempCurrTile]) 
	            {
	            		case 1:
	            			// The -1 test lets a blank next half pass. Without it, -1/10 would
	            			// give 0 and read as a colour mismatch.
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
	        // A blank neighbour is accepted only after the limiter switch has had its chance to
	        // return false.
	        if (iArrRingTiles[ringNextTile] == -1) 
	        {
				return true;
			}
	
			System.out.println("No limiter check");
			// This is the same share-colour-or-symbol rule as in CheckValidPrevTile.
			if (iArrRingTiles[ringCurrTile] % 10 != iArrRingTiles[ringNextTile]	% 10
					&& iArrRingTiles[ringCurrTile]	/ 10 != iArrRingTiles[ringNextTile]	/ 10) 
			{
				return false;
			}
	    }
	    return true;
	}

	/**
	 * The game counts as complete only when all 16 entries of iArrValidTiles are zero. The first
	 * nonzero entry ends the scan.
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
	 * Flips one tile by swapping its two halves. The meaning of currTile depends on isMoveTo.
	 */
	public static void swapTile(int currTile)
	{
		int temp=0;
		
		int iTileIndex = 0;
		
		// In this branch currTile is a slot number in the ring, so currTile/2 is the position.
		// Slots 6 and 7 both flip position 3.
		if(isMoveTo)
		{
			iTileIndex = currTile/2;
			
			System.out.println("iTileIndex inside flip tile : " +iTileIndex);
			
			temp = iArrRingTiles[iTileIndex*2];
			
			System.out.println("temp : " +temp + " iArrRingTiles[iTileIndex*2+1] : " +iArrRingTiles[iTileIndex*2+1]);
			
			iArrRingTiles[iTileIndex*2] = iArrRingTiles[iTileIndex*2+1];
			
			iArrRingTiles[iTileIndex*2+1] = temp;
		}
		else
		{
			// In this branch currTile is a position in iArrAvailTiles, and its halves are slots
			// 2*currTile and 2*currTile+1.
			temp = iArrAvailTiles[currTile*2];

			iArrAvailTiles[currTile*2] = iArrAvailTiles[currTile*2+1];

			iArrAvailTiles[currTile*2+1] = temp;
		}
		
		System.out.println("flip tile called...");

	}

	public static boolean isLevelIncrement = true;
	
	String Str_LevelComplete;
	
	static int tempBonusCount	=1;
	public static int iBonuaToolsToAdd1 = 0;
	public static int iBonuaToolsToAdd2 = 0;

	public static int patchLevelComplete[];

}
