import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class cRings {
    public static int _gameState = -1;
    public static int loadingState = -1;
    public static int iOverallGameLevel = 1;
    public static int iCurrAvailTile = 0;
    public static int iCurrRingTile = 0;
    public static int iMoveFromIndex = -1;
    public SynAnimSprite animRingBG;
    public SynAnimSprite animTileEffects;
    public SynAnimSprite animCastEffect;
    public SynAnimSprite animGameSelection;
    Image imgBG;
    Image imgSelectW;
    Image imgSelectH;
    Image imgTypeSwirl;
    Image imgTypeDiamond;
    Image imgTypeGril;
    Image imgTypeRomantwo;
    Image imgLimiterAnyColor_H;
    Image imgLimiterAnyColor_Left;
    Image imgLimiterAnyColor_Right;
    Image imgLimiterAnySymbol_H;
    Image imgLimiterAnySymbol_Left;
    Image imgLimiterAnySymbol_Right;
    Image imgLimiterRed_H;
    Image imgLimiterRed_V;
    Image imgLimiterBlue_H;
    Image imgLimiterBlue_V;
    Image imgLimiterYellow_H;
    Image imgLimiterYellow_V;
    Image imgLimiterGreen_H;
    Image imgLimiterGreen_V;
    Image imgLimiterGril_H;
    Image imgLimiterGril_V;
    Image imgLimiterSwirl_H;
    Image imgLimiterSwirl_V;
    Image imgLimiterDiamond_H;
    Image imgLimiterDiamond_V;
    Image imgLimiterRomantwo_H;
    Image imgLimiterRomantwo_V;
    Image imgSynergyBG;
    Image imgSynergyBlue;
    Image imgSynergyGreen;
    Image imgSynergyYellow;
    Image imgSynergyRed;
    public static int[] iArrRingTiles;
    public static int[] iArrAvailTiles;
    public static int[] iArrValidTiles;
    public static int[] iArrLimiter;
    public static boolean[] isRingTileJokers;
    public static boolean[] isAvailTileJoker;
    public static boolean isMoveTo = false;
    public static int iMapCurrentSelection;
    Image imgUIPatch;
    public static boolean isOnlyBonusEnable = false;
    public static boolean isJokerTileMove = false;

    public static boolean isRingActive = false;
    public static boolean isIntro = false;
    public static boolean isShowObjective = false;
    public static int dealCounter = 0;
    public static int iDealAnimCounter = 0;
    public Image imgObjective;

    // Paints the tile selection screen: ring and available tiles, limiters, joker effects,
    // selection markers, synergy icon, and the objective or deal overlay.
    public void paintStateTileSelection(Graphics graphics) {
        // Nothing is drawn until loading has started, since the images and sprites may not be
        // ready yet.
        if (loadingState == -1) {
            return;
        }
        graphics.drawImage(imgBG, 0, 0, 20);
        // During the intro only the ring background animation plays; tiles, limiters and overlays
        // appear after it.
        if (isIntro) {
            animRingBG.paintAnimOnce(graphics, 0, 120, 160);
        } else {
            animRingBG.paintFrame(graphics, 0, 120, 160);
            animCastEffect.paintFrame(graphics, 0, 120, 124);
            // The ring has 16 slots, indexed as pairs: slot pair p occupies slots 2p and 2p + 1,
            // which is why the 8-entry joker and cursor arrays index TILE_ALL_LOCATION with i * 2.
            for (int i = 0; i < 16; i++) {
                // While a move is in progress, the two ring slots at iMoveFromIndex and
                // iMoveFromIndex + 1 are skipped so the pair being moved is not also drawn in its
                // old place. The pair is assumed to start at an even index.
                if (!isMoveTo || i != iMoveFromIndex && i != iMoveFromIndex + 1) {
                    if (iArrRingTiles[i] != -1) {
                        // Tile codes pack two fields: tens digit is the colour group that selects
                        // the effect frame, ones digit is the symbol, so 23 paints frame 1 with
                        // the Gril image. A tens digit outside 1..4 paints no background frame.
                        switch (iArrRingTiles[i] / 10) {
                            case 1:
                                animTileEffects.paintFrame(graphics, 2, Define.TILE_ALL_LOCATION[i][0],
                                        Define.TILE_ALL_LOCATION[i][1]);
                                break;

                            case 2:
                                animTileEffects.paintFrame(graphics, 1, Define.TILE_ALL_LOCATION[i][0],
                                        Define.TILE_ALL_LOCATION[i][1]);
                                break;

                            case 3:
                                animTileEffects.paintFrame(graphics, 0, Define.TILE_ALL_LOCATION[i][0],
                                        Define.TILE_ALL_LOCATION[i][1]);
                                break;

                            case 4:
                                animTileEffects.paintFrame(graphics, 3, Define.TILE_ALL_LOCATION[i][0],
                                        Define.TILE_ALL_LOCATION[i][1]);
                                break;
                        }
                        // The ones digit picks the symbol glyph (1..4) drawn over the colour
                        // frame; a value like 30 draws a colour frame with no symbol, and any
                        // other ones digit draws nothing.
                        switch (iArrRingTiles[i] % 10) {
                            case 1:
                                graphics.drawImage(imgTypeSwirl, Define.TILE_ALL_LOCATION[i][0],
                                        Define.TILE_ALL_LOCATION[i][1], 3);
                                break;

                            case 2:
                                graphics.drawImage(imgTypeDiamond, Define.TILE_ALL_LOCATION[i][0],
                                        Define.TILE_ALL_LOCATION[i][1], 3);
                                break;

                            case 3:
                                graphics.drawImage(imgTypeGril, Define.TILE_ALL_LOCATION[i][0],
                                        Define.TILE_ALL_LOCATION[i][1], 3);
                                break;

                            case 4:
                                graphics.drawImage(imgTypeRomantwo, Define.TILE_ALL_LOCATION[i][0],
                                        Define.TILE_ALL_LOCATION[i][1], 3);
                                break;
                        }
                    }
                    // Valid-drop markers are offset 13 pixels outward from the slot: sideways for
                    // the end slots 0, 7, 8 and 15, up for even slots 2..6 and down for even slots
                    // 10..14. Odd slots and slot 1 or 9 get no marker even when valid.
                    if (iArrValidTiles[i] == 1) {
                        if (i == 0 || i == 7) {
                            animTileEffects.paintFrame(graphics, 15, Define.TILE_ALL_LOCATION[i][0] - 13,
                                    Define.TILE_ALL_LOCATION[i][1]);
                        } else if (i == 8 || i == 15) {
                            animTileEffects.paintFrame(graphics, 15, Define.TILE_ALL_LOCATION[i][0] + 13,
                                    Define.TILE_ALL_LOCATION[i][1]);
                        } else if (i % 2 == 0 && i > 1 && i < 7) {
                            animTileEffects.paintFrame(graphics, 8, Define.TILE_ALL_LOCATION[i][0],
                                    Define.TILE_ALL_LOCATION[i][1] - 13);
                        } else if (i % 2 == 0 && i > 9 && i < 15) {
                            animTileEffects.paintFrame(graphics, 8, Define.TILE_ALL_LOCATION[i][0],
                                    Define.TILE_ALL_LOCATION[i][1] + 13);
                        }
                    }
                }
            }

            // Limiters sit on the 8 ring sides. Sides 0 and 4 use horizontal art, sides 1..3 the
            // right-facing art and sides 5..7 the left-facing art; only the any-colour and
            // any-symbol kinds (1 and 2) differ between left and right, the colour and symbol
            // kinds share the vertical image. Codes outside 1..10 draw nothing.
            for (int i = 0; i < 8; i++)
                if (iArrLimiter[i] != -1) {
                    if (i == 0 || i == 4) {
                        switch (iArrLimiter[i]) {
                            case 1:
                                graphics.drawImage(imgLimiterAnyColor_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 2:
                                graphics.drawImage(imgLimiterAnySymbol_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 3:
                                graphics.drawImage(imgLimiterBlue_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 4:
                                graphics.drawImage(imgLimiterGreen_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 5:
                                graphics.drawImage(imgLimiterRed_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 6:
                                graphics.drawImage(imgLimiterYellow_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 7:
                                graphics.drawImage(imgLimiterSwirl_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 8:
                                graphics.drawImage(imgLimiterDiamond_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 9:
                                graphics.drawImage(imgLimiterGril_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 10:
                                graphics.drawImage(imgLimiterRomantwo_H, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;
                        }
                    } else if (i >= 1 && i <= 3) {
                        switch (iArrLimiter[i]) {
                            case 1:
                                graphics.drawImage(imgLimiterAnyColor_Right, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 2:
                                graphics.drawImage(imgLimiterAnySymbol_Right, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 3:
                                graphics.drawImage(imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 4:
                                graphics.drawImage(imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 5:
                                graphics.drawImage(imgLimiterRed_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 6:
                                graphics.drawImage(imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 7:
                                graphics.drawImage(imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 8:
                                graphics.drawImage(imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 9:
                                graphics.drawImage(imgLimiterGril_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 10:
                                graphics.drawImage(imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;
                        }
                    } else {
                        switch (iArrLimiter[i]) {
                            case 1:
                                graphics.drawImage(imgLimiterAnyColor_Left, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 2:
                                graphics.drawImage(imgLimiterAnySymbol_Left, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 3:
                                graphics.drawImage(imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 4:
                                graphics.drawImage(imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 5:
                                graphics.drawImage(imgLimiterRed_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 6:
                                graphics.drawImage(imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 7:
                                graphics.drawImage(imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 8:
                                graphics.drawImage(imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 9:
                                graphics.drawImage(imgLimiterGril_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;

                            case 10:
                                graphics.drawImage(imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i][0],
                                        Define.LIMITER_TILE_LOC[i][1], 3);
                                break;
                        }
                    }
                }

            // Available tiles are also paired (pair k is entries 2k and 2k + 1). In state 5
            // without an active move, the pair under the cursor is hidden, since it is being
            // carried; in every other state, or once isMoveTo is set, all pairs are drawn.
            for (int i = 0; i < 8; i++)
                if (iArrAvailTiles[i] != -1
                        && (isMoveTo || i != iCurrAvailTile * 2 && i != iCurrAvailTile * 2 + 1 || _gameState != 5)) {
                    switch (iArrAvailTiles[i] / 10) {
                        case 1:
                            animTileEffects.paintFrame(graphics, 2, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                                    Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                            break;

                        case 2:
                            animTileEffects.paintFrame(graphics, 1, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                                    Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                            break;

                        case 3:
                            animTileEffects.paintFrame(graphics, 0, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                                    Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                            break;

                        case 4:
                            animTileEffects.paintFrame(graphics, 3, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                                    Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                            break;
                    }
                    switch (iArrAvailTiles[i] % 10) {
                        case 1:
                            graphics.drawImage(imgTypeSwirl, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                                    Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], 3);
                            break;

                        case 2:
                            graphics.drawImage(imgTypeDiamond, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                                    Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], 3);
                            break;

                        case 3:
                            graphics.drawImage(imgTypeGril, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                                    Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], 3);
                            break;

                        case 4:
                            graphics.drawImage(imgTypeRomantwo, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                                    Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], 3);
                            break;
                    }
                }

            // Joker highlights use the same offset rule as the ring cursor: pairs 0 and 7 shift
            // right, 3 and 4 shift left, 1 and 2 shift down, 5 and 6 shift up, using frame 4 for
            // side offsets and frame 5 for vertical ones. The state test reduces to "not state 7".
            for (int i = 0; i < 8; i++) {
                if (isRingTileJokers[i] && !isJokerTileMove
                        && (_gameState == 4 || _gameState != 7)) {
                    if (i == 0 || i == 7) {
                        animTileEffects.paintAnimOnce(graphics, 4, Define.TILE_ALL_LOCATION[i * 2][0] + 13,
                                Define.TILE_ALL_LOCATION[i * 2][1]);
                    } else if (i == 3 || i == 4) {
                        animTileEffects.paintAnimOnce(graphics, 4, Define.TILE_ALL_LOCATION[i * 2][0] - 13,
                                Define.TILE_ALL_LOCATION[i * 2][1]);
                    } else if (i == 1 || i == 2) {
                        animTileEffects.paintAnimOnce(graphics, 5, Define.TILE_ALL_LOCATION[i * 2][0],
                                Define.TILE_ALL_LOCATION[i * 2][1] + 13);
                    } else {
                        animTileEffects.paintAnimOnce(graphics, 5, Define.TILE_ALL_LOCATION[i * 2][0],
                                Define.TILE_ALL_LOCATION[i * 2][1] - 13);
                    }
                }
                // Only the first four joker flags for available tiles are read, one per available
                // pair, matching the 8 entries split into pairs.
                if (i < 4 && isAvailTileJoker[i] && !isJokerTileMove) {
                    animTileEffects.paintAnimOnce(graphics, 4, Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][0] + 13,
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][1]);
                }
            }

            // The available-tile cursor shows only in states 4 or 5 while the ring is not active
            // and no move is underway; iCurrAvailTile of -1 means no selection and must be checked
            // before it indexes the location table.
            if (!isMoveTo && !isRingActive && (_gameState == 4 || _gameState == 5) && _gameState != 7
                    && iCurrAvailTile != -1) {
                graphics.drawImage(imgSelectW, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][0] + 13,
                        Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][1], 3);
            }
            // When the ring is active, a joker move replaces the static select image with the
            // animated joker frame at the same offset, so the cursor and the joker share one
            // position rule.
            if (isRingActive && (_gameState == 4 || _gameState == 5) && _gameState != 7 && iCurrRingTile != -1) {
                if (!isJokerTileMove) {
                    if (iCurrRingTile == 0 || iCurrRingTile == 7) {
                        graphics.drawImage(imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13,
                                Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], 3);
                    } else if (iCurrRingTile == 3 || iCurrRingTile == 4) {
                        graphics.drawImage(imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13,
                                Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], 3);
                    } else if (iCurrRingTile == 1 || iCurrRingTile == 2) {
                        graphics.drawImage(imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0],
                                Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13, 3);
                    } else {
                        graphics.drawImage(imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0],
                                Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13, 3);
                    }
                } else if (iCurrRingTile == 0 || iCurrRingTile == 7) {
                    animTileEffects.paintAnimOnce(graphics, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13,
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
                } else if (iCurrRingTile == 3 || iCurrRingTile == 4) {
                    animTileEffects.paintAnimOnce(graphics, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13,
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
                } else if (iCurrRingTile == 1 || iCurrRingTile == 2) {
                    animTileEffects.paintAnimOnce(graphics, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0],
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13);
                } else {
                    animTileEffects.paintAnimOnce(graphics, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0],
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13);
                }
            }
            if (isRingActive) {
                animGameSelection.paintFrame(graphics, 1, 0, 0);
            } else {
                animGameSelection.paintFrame(graphics, 0, 0, 0);
            }
            graphics.drawImage(imgSynergyBG, 123, 264, 3);
            // The synergy icon colour follows level bands: 3..10 blue, 11..22 green, 23..34 red,
            // 35..44 yellow. Levels 1, 2 and 45 or above show only the empty background.
            if (iOverallGameLevel >= 3 && iOverallGameLevel < 11) {
                graphics.drawImage(imgSynergyBlue, 121, 268, 3);
            } else if (iOverallGameLevel >= 11 && iOverallGameLevel < 23) {
                graphics.drawImage(imgSynergyGreen, 121, 268, 3);
            } else if (iOverallGameLevel >= 23 && iOverallGameLevel < 35) {
                graphics.drawImage(imgSynergyRed, 121, 268, 3);
            } else if (iOverallGameLevel >= 35 && iOverallGameLevel < 45) {
                graphics.drawImage(imgSynergyYellow, 121, 268, 3);
            }
            if (isShowObjective) {
                // The translucent patch is painted twice over the full 240x320 screen; each pass
                // darkens further, so removing one lightens the overlay behind the objective.
                paintTransBG(graphics, imgUIPatch, 0, 0, 240, 320);
                paintTransBG(graphics, imgUIPatch, 0, 0, 240, 320);
                if (iMapCurrentSelection != 3) {
                    cGame.smallFontY.drawString(graphics, "GAME OBJECTIVE", 120, 30, Graphics.HCENTER|Graphics.VCENTER);
                }
                graphics.drawImage(imgObjective, 120, 10, Graphics.HCENTER|Graphics.TOP);

                cGame.paintSoftKeys(graphics, "Yes", "");
            } else {
                // The deal indicator alternates frames so frame 32 shows on every third counter
                // value and frame 33 otherwise, giving a blink driven by iDealAnimCounter.
                if (iDealAnimCounter % 3 == 0) {
                    animTileEffects.paintFrame(graphics, 32, 0, 0);
                } else {
                    animTileEffects.paintFrame(graphics, 33, 0, 0);
                }

                // Remaining deals are shown as 4 minus dealCounter, so the counter is expected to
                // stay within 0..4 to avoid a negative figure.
                cGame.smallFontY.drawString(graphics, new StringBuffer().append("x ").append(4 - dealCounter).toString(),
                        120, 312, Graphics.HCENTER|
                        Graphics.VCENTER);
                // When only bonus tools are allowed the right soft key label is blank, removing
                // the in-game menu entry.
                if (isOnlyBonusEnable) {
                    cGame.paintSoftKeys(graphics, "Bonus Tools", "");
                } else {
                    cGame.paintSoftKeys(graphics, "Bonus Tools", "IGM");
                }
            }
        }
    }

}
