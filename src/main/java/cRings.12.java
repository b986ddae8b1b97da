import javax.microedition.lcdui.Image;

//* Ring Info
public class cRings {

    public static int _gameState = -1;
    public static int loadingState = -1;

    //* Private Members Variables
    // Tile selection info.
    public static int iTilesInRing = 0;
    public static int iLimiterCount = 0;
    public static boolean isFromCast = false;

    // Bonus Tool selection info.
    public static int[] iArrBonusTool;
    public static boolean isBonusSelected = false;
    Image imgBonusSelection;
    Image imgBonusBgPatch;
    Image imgBonusHeader;
    public SynAnimSprite animBonusTool;
    public static int iCurrentBonusTool = 0;

    // Bonus tool timer/animation info.
    public static int iBoxX = 240;
    public static boolean isBonusAnimComplete = false;
    public static boolean isBonusAnimExit = false;
    public static boolean isJokerEnable = false;

    public static final int BONUS_CONTVERT_TO_RED = 0;
    public static final int BONUS_CONTVERT_TO_YELLOW = 1;
    public static final int BONUS_CONTVERT_TO_BLUE = 2;
    public static final int BONUS_CONTVERT_TO_GREEN = 3;
    public static final int BONUS_CONTVERT_TO_SWIRL = 4;
    public static final int BONUS_CONTVERT_TO_DIAMOND = 5;
    public static final int BONUS_CONTVERT_TO_ROMANTWO = 6;
    public static final int BONUS_CONTVERT_TO_GRILL = 7;
    public static final int BONUS_JOKER = 11;
    public static final int BONUS_LIMITER_BOMB = 8;
    public static final int BONUS_TILE_BOMB = 9;
    public static final int BONUS_SWITCH_WINGS = 10;
    public static final int BONUS_EXTRA_DEAL = 12;

    /**
     * Each update calls the handler for the current _gameState (0 to 13). Any other value,
     * including the starting -1, does nothing.
     */
    public void updateGame() {
        switch (_gameState) {
            case 0:
                updateStateIdle();
                break;
            case 1:
                updateStateCharIntro();
                break;
            case 2:
                updateStateSelectLevel();
                break;
            case 3:
                updateStateLevelIntro();
                break;
            case 4:
                updateStateTileSelection();
                break;
            case 5:
                updateStateTilePlacing();
                break;
            case 6:
                updateStateTileMatchChk();
                break;
            case 7:
                updateStateTilePlaced();
                break;
            case 8:
                updateStateEndRound();
                break;
            case 9:
                updateStateBonusToolSelection();
                break;
            case 10:
                updateStateBonusToolPlacing();
                break;
            case 11:
                updateStateGameOver();
                break;
            case 12:
                updateStateGameWin();
                break;
            case 13:
                updateStateIGM();
                break;
            default:
                break;
        }
    }

    /**
     * Lazily loads the bonus selection screen on the first update after loadingState is reset to
     * -1, then leaves loadingState at 0 so it runs once per visit.
     */
    public void loadStateBonusToolSelection() {
        if (loadingState == -1) {
            loadingState++;
        }
        isBonusAnimComplete = false;
        isBonusAnimExit = false;
        animBonusTool = new SynAnimSprite("/bonustool.png", "/b_bonustool.bin");
        animBonusTool.loadSprite();
        iBoxX = 240;
        imgBonusBgPatch = SynImage.createImage("/bonusbgpatch.png");
        imgBonusSelection = SynImage.createImage("/bonus_selection.png");
        imgBonusHeader = SynImage.createImage("/bonus_header.png");
        // Find first bonus tool to select from.
        iCurrentBonusTool = 0;
        // Searches for the first tool whose count in iArrBonusTool is at least 1, checking indices
        // 0 to 11 only, so BONUS_EXTRA_DEAL (12) is never offered here. When all twelve are empty,
        // the screen is skipped and play goes back to tile selection.
        while (iArrBonusTool[iCurrentBonusTool] < 1) {
            iCurrentBonusTool++; // Find next available
            if (iCurrentBonusTool > 11) {
                // No Bonus Tools available!
                _gameState = 4;
                unloadStateBonusToolSelection();
                return;
            }
        }
    }

    /**
     * Resets loadingState so the next visit reloads its images. Only the patch and selection
     * images are cleared here.
     */
    public void unloadStateBonusToolSelection() {
        loadingState = -1;
        imgBonusBgPatch = null;
        imgBonusSelection = null;
    }

    public void updateStateBonusToolSelection() {
        if (loadingState == -1) {
            loadStateBonusToolSelection();
        }
        // The box slides in 20 pixels per update from 240 and stops once it is 3 or less, for
        // example 240, 220, and so on down to 0.
        if (!isBonusAnimComplete && iBoxX > 3) {
            if (!isBonusAnimExit) {
                // Moving box.
                iBoxX -= 20;
            }
        }
        // Exiting Bonus Tool Selection
        if (isBonusAnimExit && iBoxX < 240) {
            iBoxX += 20;
            if (iBoxX >= 240) {
                isBonusAnimExit = false;
                // Didn't use a bonus tool.
                if (isBonusSelected == false) {
                    // If still in tile match check.
                    if (isFromCast == true) {
                        _gameState = 6;
                    } // Going back into selecting tiles.
                    else {
                        _gameState = 4;
                        isFromCast = false;
                    }
                    unloadStateBonusToolSelection();
                    return;
                } // Going into a bonus tool.
                else {
                    // If tried to use a Tile Bomb when a tile hasn't been placed.
                    if (iCurrentBonusTool == BONUS_TILE_BOMB && iTilesInRing < 1) {
                        _gameState = 4;
                        unloadStateBonusToolSelection();
                        return;
                    } // If tried to use a Limiter when none are in play.
                    else if (iCurrentBonusTool == BONUS_LIMITER_BOMB && iLimiterCount < 1) {
                        _gameState = 4;
                        unloadStateBonusToolSelection();
                        return;
                    }
                    _gameState = 10;
                    unloadStateBonusToolSelection();
                    return;
                }
            }
        }
        // The confirm keys start the exit slide. The tool is applied only after the slide ends, so
        // iCurrentBonusTool must stay fixed in the meantime.
        if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048)) {
            isBonusAnimExit = true;
            isBonusSelected = true; // Going to use a Bonus Tool
        } else if (cGame.wasKeyPressed(64)) {
            isBonusSelected = false; // Canceling Selection
            isBonusAnimExit = true;
        }
        // Changing the selection is ignored once the exit has started, so the confirmed tool
        // cannot change during the slide out.
        if ((cGame.wasKeyPressed(1) || cGame.wasKeyPressed(1024)) && !isBonusAnimExit) {
            // Select Previous Bonus Tool.
            iCurrentBonusTool--;
            if (iCurrentBonusTool < 0) {
                iCurrentBonusTool = 11;
            }
            // The wrap-around search stops only on a slot with a count of at least 1. This is safe
            // because loading has already returned when no slot has one.
            while (iArrBonusTool[iCurrentBonusTool] < 1) {
                iCurrentBonusTool--; // Find previous available
                if (iCurrentBonusTool < 0) {
                    iCurrentBonusTool = 11;
                }
            }
        } else if ((cGame.wasKeyPressed(2) || cGame.wasKeyPressed(4096)) && !isBonusAnimExit) {
            // Select Next Bonus Tool
            iCurrentBonusTool++;
            if (iCurrentBonusTool > 11) {
                iCurrentBonusTool = 0;
            }
            while (iArrBonusTool[iCurrentBonusTool] < 1) {
                iCurrentBonusTool++; // Find next available
                if (iCurrentBonusTool > 11) {
                    iCurrentBonusTool = 0;
                }
            }
        }
    }

}
