/**
 * Eleven frame indices, 0 to 10, into one image sheet, each naming a single picture such as the
 * win and lose screens, the instructions and the menu image.
 */
public interface CharUI {
    // Frames
    public static final int FRM_pach_collision = 0;
    public static final int FRM_warewolf = 1;
    public static final int FRM_wickedwitch = 2;
    public static final int FRM_zombie = 3;
    public static final int FRM_win = 4;
    public static final int FRM_lose = 5;
    public static final int FRM_instructions = 6;
    public static final int FRM_characterinto = 7;
    public static final int FRM_hip_hop_vamp = 8;
    public static final int FRM_moviepatch = 9;
    public static final int FRM_menu_image = 10;
}
