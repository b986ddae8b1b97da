/**
 * Named integer indices in two separate ranges: FRM_ constants number frames 0 to 33, and ANIM_
 * constants number animations 0 to 5. A value means something only within its own prefix group,
 * since FRM_green and ANIM_white_v are both 1. Names ending in _h and _v come in parallel groups.
 */
public interface TileEffects {
	
	int FRM_red 	  = 0;   
	int FRM_green 	  = 1; 
	int FRM_blue 	  = 2;   
	int FRM_yellow 	  = 3;   
	int FRM_red_C 	  = 4;   
	int FRM_green_C 	  = 5;   
	int FRM_blue_C 	  = 6;   
	int FRM_yellow_C 	  = 7;   
	int FRM_black_v 	  = 8;   
	int FRM_black1_v 	  = 9;   
	int FRM_black2_v 	  = 10;   
	int FRM_white_v 	  = 11;   
	int FRM_white_v_1 	  = 12;   
	int FRM_white_h 	  = 13;   
	int FRM_white_h_1 	  = 14;   
	int FRM_black_h 	  = 15;   
	int FRM_black_h_1 	  = 16;   
	int FRM_black_h_2 	  = 17;   
	int FRM_selection_T_v 	  = 18;   
	int FRM_selection_T_h 	  = 19;   
	int FRM_jk 	  = 20;   
	int FRM_jk_1 	  = 21;   
	int FRM_jk_2 	  = 22;   
	int FRM_jk_3 	  = 23;   
	int FRM_jk_4 	  = 24;   
	int FRM_jk_5 	  = 25;   
	int FRM_jk_h 	  = 26;   
	int FRM_jk_h_1 	  = 27;   
	int FRM_jk_h_2 	  = 28;   
	int FRM_jk_h_3 	  = 29;   
	int FRM_jk_h_4 	  = 30;   
	int FRM_jk_h_5 	  = 31;   
	int FRM_deal 	  = 32;   
	int FRM_deal_1 	  = 33;   

	int ANIM_white_h 	  = 0;   
	int ANIM_white_v 	  = 1;   
	int ANIM_black_h 	  = 2;   
	int ANIM_black_v 	  = 3;   
	int ANIM_kk_h 	  = 4;   
	int ANIM_kk_v 	  = 5;   
}
