/**
 * Two frame index constants, numbered 0 and 1.
 */
public interface game_selection {

	int FRM_Tile_Enable					=0;  
	int FRM_Ring_Enable 				=1;   
}
