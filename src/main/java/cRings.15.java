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
    Image imgSelectSquare;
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
    public static boolean isJokerTileMove = false;
    public static boolean isRingActive = false;
    public static int dealCounter = 0;
    public SynAnimSprite animBonusTool;

    public static int iCurrentBonusTool = 0;

    public static int iCurrentRingWing = 0;
    public static int iCurrentAvailWing = 0;
    public static int iCurrentLimiter = 0;

    /**
     * Draws the board while a bonus tool is being placed: ring tiles, limiters, available tiles,
     * joker marks, cursors, the deal counter, the synergy gauge and the icon of the current tool.
     * Nothing is drawn until loading has started.
     */
    public void paintStateBonusToolPlacing(Graphics g) {
        // While loadingState is still -1 the images and sprites may not exist yet, so painting
        // stops here instead of touching them.
        if (loadingState == -1) {
            return;
        }
        // Anchor 20 is TOP|LEFT, so the background fills from the screen origin. Every later
        // drawImage uses anchor 3, HCENTER|VCENTER, so the listed locations are centres.
        g.drawImage(imgBG, 0, 0, 20);
        this.animRingBG.paintFrame(g, 0, 120, 160);
        // The ring has 16 half-tile slots. Slots i*2 and i*2+1 make up ring tile i, so there are 8
        // whole tiles.
        for (int i = 0; i < 16; i++) {
            // During a move, both halves of the tile being carried, iMoveFromIndex and the slot
            // after it, are left out so they don't show at their old place.
            if (!isMoveTo || (i != iMoveFromIndex && i != iMoveFromIndex + 1)) {
                // -1 marks an empty slot. Any other value is decoded as tens digit = colour frame
                // and ones digit = symbol. For example, 23 gives background frame 1 with the
                // diamond symbol.
                if (iArrRingTiles[i] != -1) {
                    // Tens digits outside 1..4 draw no background, and ones digits outside 1..4
                    // below draw no symbol.
                    switch (iArrRingTiles[i] / 10) {
                        case 1:
                            this.animTileEffects.paintFrame(g, 2, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]);
                            break;
                        case 2:
                            this.animTileEffects.paintFrame(g, 1, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]);
                            break;
                        case 3:
                            this.animTileEffects.paintFrame(g, 0, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]);
                            break;
                        case 4:
                            this.animTileEffects.paintFrame(g, 3, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1]);
                            break;
                    }
                    switch (iArrRingTiles[i] % 10) {
                        case 1:
                            g.drawImage(this.imgTypeSwirl, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], 3);
                            break;
                        case 2:
                            g.drawImage(this.imgTypeDiamond, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], 3);
                            break;
                        case 3:
                            g.drawImage(this.imgTypeGril, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], 3);
                            break;
                        case 4:
                            g.drawImage(this.imgTypeRomantwo, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1], 3);
                            break;
                    }
                }
                // The valid-placement marker is only drawn on slots where a tile can start. Side
                // slots 0, 7, 8 and 15 use frame 15 shifted 13 px left or right. Even top slots
                // 2..6 and even bottom slots 10..14 use frame 8 shifted 13 px up or down. All
                // other slots get no marker even when flagged.
                if (iArrValidTiles[i] == 1) {
                    if (i == 0 || i == 7) {
                        this.animTileEffects.paintFrame(g, 15, Define.TILE_ALL_LOCATION[i][0] - 13, Define.TILE_ALL_LOCATION[i][1]);
                    } else if (i == 8 || i == 15) {
                        this.animTileEffects.paintFrame(g, 15, Define.TILE_ALL_LOCATION[i][0] + 13, Define.TILE_ALL_LOCATION[i][1]);
                    } else if (i % 2 == 0 && i > 1 && i < 7) {
                        this.animTileEffects.paintFrame(g, 8, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1] - 13);
                    } else if (i % 2 == 0 && i > 9 && i < 15) {
                        this.animTileEffects.paintFrame(g, 8, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1] + 13);
                    }
                }
            }
        }
        // There are eight limiters, and -1 means none. Values 1..10 choose the image: 1 any
        // colour, 2 any symbol, 3..6 colours, 7..10 symbols.
        for (int i2 = 0; i2 < 8; i2++) {
            if (iArrLimiter[i2] != -1) {
                // Limiters 0 and 4 use the horizontal images.
                if (i2 == 0 || i2 == 4) {
                    switch (iArrLimiter[i2]) {
                        case 1:
                            g.drawImage(this.imgLimiterAnyColor_H, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 2:
                            g.drawImage(this.imgLimiterAnySymbol_H, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 3:
                            g.drawImage(this.imgLimiterBlue_H, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 4:
                            g.drawImage(this.imgLimiterGreen_H, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 5:
                            g.drawImage(this.imgLimiterRed_H, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 6:
                            g.drawImage(this.imgLimiterYellow_H, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 7:
                            g.drawImage(this.imgLimiterSwirl_H, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 8:
                            g.drawImage(this.imgLimiterDiamond_H, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 9:
                            g.drawImage(this.imgLimiterGril_H, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 10:
                            g.drawImage(this.imgLimiterRomantwo_H, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                    }
                } else if (i2 < 1 || i2 > 3) {
                    switch (iArrLimiter[i2]) {
                        case 1:
                            g.drawImage(this.imgLimiterAnyColor_Left, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 2:
                            g.drawImage(this.imgLimiterAnySymbol_Left, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 3:
                            g.drawImage(this.imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 4:
                            g.drawImage(this.imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 5:
                            g.drawImage(this.imgLimiterRed_V, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 6:
                            g.drawImage(this.imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 7:
                            g.drawImage(this.imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 8:
                            g.drawImage(this.imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 9:
                            g.drawImage(this.imgLimiterGril_V, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 10:
                            g.drawImage(this.imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                    }
                } else {
                    switch (iArrLimiter[i2]) {
                        case 1:
                            g.drawImage(this.imgLimiterAnyColor_Right, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 2:
                            g.drawImage(this.imgLimiterAnySymbol_Right, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 3:
                            g.drawImage(this.imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 4:
                            g.drawImage(this.imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 5:
                            g.drawImage(this.imgLimiterRed_V, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 6:
                            g.drawImage(this.imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 7:
                            g.drawImage(this.imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 8:
                            g.drawImage(this.imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 9:
                            g.drawImage(this.imgLimiterGril_V, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                        case 10:
                            g.drawImage(this.imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i2][0], Define.LIMITER_TILE_LOC[i2][1], 3);
                            break;
                    }
                }
            }
        }
        // There are eight available half-tile slots, paired as 0-1, 2-3, 4-5 and 6-7, in the same
        // value encoding as the ring.
        for (int i3 = 0; i3 < 8; i3++) {
            // In state 5, when not moving, the pair under iCurrAvailTile is hidden. For example,
            // with iCurrAvailTile = 2, slots 4 and 5 are skipped. In every other case all
            // non-empty slots are drawn.
            if (iArrAvailTiles[i3] != -1 && (isMoveTo || ((i3 != iCurrAvailTile * 2 && i3 != (iCurrAvailTile * 2) + 1) || _gameState != 5))) {
                switch (iArrAvailTiles[i3] / 10) {
                    case 1:
                        this.animTileEffects.paintFrame(g, 2, Define.AVAIL_TILE_GRAPHICS_LOCATION[i3][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i3][1]);
                        break;
                    case 2:
                        this.animTileEffects.paintFrame(g, 1, Define.AVAIL_TILE_GRAPHICS_LOCATION[i3][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i3][1]);
                        break;
                    case 3:
                        this.animTileEffects.paintFrame(g, 0, Define.AVAIL_TILE_GRAPHICS_LOCATION[i3][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i3][1]);
                        break;
                    case 4:
                        this.animTileEffects.paintFrame(g, 3, Define.AVAIL_TILE_GRAPHICS_LOCATION[i3][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i3][1]);
                        break;
                }
                switch (iArrAvailTiles[i3] % 10) {
                    case 1:
                        g.drawImage(this.imgTypeSwirl, Define.AVAIL_TILE_GRAPHICS_LOCATION[i3][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i3][1], 3);
                        break;
                    case 2:
                        g.drawImage(this.imgTypeDiamond, Define.AVAIL_TILE_GRAPHICS_LOCATION[i3][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i3][1], 3);
                        break;
                    case 3:
                        g.drawImage(this.imgTypeGril, Define.AVAIL_TILE_GRAPHICS_LOCATION[i3][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i3][1], 3);
                        break;
                    case 4:
                        g.drawImage(this.imgTypeRomantwo, Define.AVAIL_TILE_GRAPHICS_LOCATION[i3][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[i3][1], 3);
                        break;
                }
            }
        }
        // The joker flags are per whole tile, so i4 indexes tiles and i4*2 is the first half-slot
        // of that tile.
        for (int i4 = 0; i4 < 8; i4++) {
            // Joker glow is hidden while a joker is being moved. Taken together, the state test
            // lets any state except 7 through.
            if (isRingTileJokers[i4] && !isJokerTileMove && (_gameState == 4 || _gameState != 7)) {
                // The 13 px shift puts the effect between the two halves. Tiles 0 and 7 shift
                // right, 3 and 4 shift left, 1 and 2 shift down, and 5 and 6 shift up. The same
                // side rule is used for every ring-tile cursor below.
                if (i4 == 0 || i4 == 7) {
                    this.animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[i4 * 2][0] + 13, Define.TILE_ALL_LOCATION[i4 * 2][1]);
                } else if (i4 == 3 || i4 == 4) {
                    this.animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[i4 * 2][0] - 13, Define.TILE_ALL_LOCATION[i4 * 2][1]);
                } else if (i4 == 1 || i4 == 2) {
                    this.animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[i4 * 2][0], Define.TILE_ALL_LOCATION[i4 * 2][1] + 13);
                } else {
                    this.animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[i4 * 2][0], Define.TILE_ALL_LOCATION[i4 * 2][1] - 13);
                }
            }
            // Only four available tiles exist, so only indices 0..3 of isAvailTileJoker are read.
            if (i4 < 4 && isAvailTileJoker[i4] && !isJokerTileMove) {
                this.animTileEffects.paintAnimOnce(g, 4, Define.AVAIL_TILE_GRAPHICS_LOCATION[i4 * 2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[i4 * 2][1]);
            }
        }
        // The available-tile cursor shows only while the ring is inactive, nothing is being moved,
        // the state is 4 or 5 and a tile is selected. The +13 centres the wide cursor over the
        // pair starting at iCurrAvailTile*2.
        if (!isMoveTo && !isRingActive && ((_gameState == 4 || _gameState == 5) && _gameState != 7 && iCurrAvailTile != -1)) {
            g.drawImage(this.imgSelectW, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][1], 3);
        }
        // When the ring is active, the cursor is imgSelectW or imgSelectH depending on the side.
        // It becomes the joker animation instead while a joker tile is being moved.
        if (isRingActive && (_gameState == 4 || _gameState == 5) && _gameState != 7 && iCurrRingTile != -1) {
            if (!isJokerTileMove) {
                if (iCurrRingTile == 0 || iCurrRingTile == 7) {
                    g.drawImage(this.imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], 3);
                } else if (iCurrRingTile == 3 || iCurrRingTile == 4) {
                    g.drawImage(this.imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], 3);
                } else if (iCurrRingTile == 1 || iCurrRingTile == 2) {
                    g.drawImage(this.imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13, 3);
                } else {
                    g.drawImage(this.imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13, 3);
                }
            } else if (iCurrRingTile == 0 || iCurrRingTile == 7) {
                this.animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
            } else if (iCurrRingTile == 3 || iCurrRingTile == 4) {
                this.animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
            } else if (iCurrRingTile == 1 || iCurrRingTile == 2) {
                this.animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13);
            } else {
                this.animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13);
            }
        }
        this.animCastEffect.paintFrame(g, 0, 120, 124);
        // Frame 1 of the selection overlay marks ring focus, and frame 0 marks available-tile
        // focus.
        if (isRingActive) {
            this.animGameSelection.paintFrame(g, 1, 0, 0);
        } else {
            this.animGameSelection.paintFrame(g, 0, 0, 0);
        }
        // Shows the deals left out of four. For example, dealCounter = 1 displays "x 3". A counter
        // above 4 would show a negative number.
        cGame.smallFontY.drawString(g, new StringBuffer().append("x ").append(4 - dealCounter).toString(), 120, 312, 3);
        g.drawImage(this.imgSynergyBG, 123, 264, 3);
        // The synergy colour depends on the overall level: 3..10 blue, 11..22 green, 23..34 red,
        // 35..44 yellow. Below 3 or from 45 on, only the empty gauge background is drawn.
        if (iOverallGameLevel >= 3 && iOverallGameLevel < 11) {
            g.drawImage(this.imgSynergyBlue, 121, 268, 3);
        } else if (iOverallGameLevel >= 11 && iOverallGameLevel < 23) {
            g.drawImage(this.imgSynergyGreen, 121, 268, 3);
        } else if (iOverallGameLevel >= 23 && iOverallGameLevel < 35) {
            g.drawImage(this.imgSynergyRed, 121, 268, 3);
        } else if (iOverallGameLevel >= 35 && iOverallGameLevel < 45) {
            g.drawImage(this.imgSynergyYellow, 121, 268, 3);
        }
        this.animTileEffects.paintFrame(g, 32, 0, 0);
        // Draws the placement cursor for the current tool. Tools 0..7 put a square on a single
        // half-slot, in the ring or in the available area depending on which has focus.
        switch (iCurrentBonusTool) {
            case 0:
                if (isRingActive) {
                    // iCurrentRingWing indexes half-slots directly (0..15), unlike iCurrRingTile,
                    // which is doubled.
                    g.drawImage(this.imgSelectSquare, Define.TILE_ALL_LOCATION[iCurrentRingWing][0], Define.TILE_ALL_LOCATION[iCurrentRingWing][1], 3);
                } else {
                    // iCurrentAvailWing indexes available half-slots directly (0..7).
                    g.drawImage(this.imgSelectSquare, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrentAvailWing][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrentAvailWing][1], 3);
                }
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                if (isRingActive) {
                    g.drawImage(this.imgSelectSquare, Define.TILE_ALL_LOCATION[iCurrentRingWing][0], Define.TILE_ALL_LOCATION[iCurrentRingWing][1], 3);
                } else {
                    g.drawImage(this.imgSelectSquare, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrentAvailWing][0], Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrentAvailWing][1], 3);
                }
                break;
            // Tool 8 targets a limiter. Limiters 2 and 6 use frame 18, and all others use frame
            // 19.
            case 8:
                if (iCurrentLimiter == 2 || iCurrentLimiter == 6) {
                    this.animTileEffects.paintFrame(g, 18, Define.LIMITER_TILE_LOC[iCurrentLimiter][0], Define.LIMITER_TILE_LOC[iCurrentLimiter][1]);
                } else {
                    this.animTileEffects.paintFrame(g, 19, Define.LIMITER_TILE_LOC[iCurrentLimiter][0], Define.LIMITER_TILE_LOC[iCurrentLimiter][1]);
                }
                break;
            // Tools 9..11 target whole tiles, so they reuse the pair cursors from above. Unlike
            // those cursors, they are drawn regardless of game state.
            case 9:
            case 10:
            case 11:
                if (!isMoveTo && !isRingActive) {
                    // iCurrAvailTile must not be -1 here, or the index becomes -2 and is out of
                    // range.
                    g.drawImage(this.imgSelectW, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][0] + 13, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][1], 3);
                }
                if (isRingActive) {
                    if (iCurrRingTile == 0 || iCurrRingTile == 7) {
                        g.drawImage(this.imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], 3);
                    } else if (iCurrRingTile == 3 || iCurrRingTile == 4) {
                        g.drawImage(this.imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], 3);
                    } else if (iCurrRingTile == 1 || iCurrRingTile == 2) {
                        g.drawImage(this.imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13, 3);
                    } else {
                        g.drawImage(this.imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0], Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13, 3);
                    }
                }
                break;
        }
        // -1 means no tool, and no icon is drawn for it. The cursor switch above likewise has no
        // case for -1.
        if (iCurrentBonusTool != -1) {
            switch (iCurrentBonusTool) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    // Tools 0..7 map to consecutive frames starting at 14. For example, tool 3
                    // uses frame 17. Tools 8..11 use frames 23, 24, 25 and 22, which are not in
                    // order.
                    this.animBonusTool.paintFrame(g, 14 + iCurrentBonusTool, 120, 124);
                    break;
                case 8:
                    this.animBonusTool.paintFrame(g, 23, 120, 124);
                    break;
                case 9:
                    this.animBonusTool.paintFrame(g, 24, 120, 124);
                    break;
                case 10:
                    this.animBonusTool.paintFrame(g, 25, 120, 124);
                    break;
                case 11:
                    this.animBonusTool.paintFrame(g, 22, 120, 124);
                    break;
            }
        }
        cGame.paintSoftKeys(g, "Select", "Reset");
    }
}
