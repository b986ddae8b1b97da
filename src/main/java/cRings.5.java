import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class cRings {

    public static int _gameState = -1;
    public static int loadingState = -1;

    public static int iOverallGameLevel = 1;
    public static int iCurrAvailTile = 0;
    public static int iCurrRingTile = 0;

    public static int iMoveFromIndex = -1;

    public static boolean isEndGame = false;

    public SynAnimSprite animRingBG;
    public SynAnimSprite animTileEffects;
    public SynAnimSprite animCastEffect;
    public SynAnimSprite animGameSelection;
    public SynAnimSprite animCastComplete;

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

    // -1 = empty; tens digit = colour frame, units digit = symbol
    // (1 Swirl, 2 Diamond, 3 Gril, 4 Romantwo)
    public static int[] iArrRingTiles;

    // -1 = empty; tens digit = colour frame, units digit = symbol
    // (1 Swirl, 2 Diamond, 3 Gril, 4 Romantwo)
    public static int[] iArrAvailTiles;

    // 0 - InValid 1- Valid
    public static int[] iArrValidTiles;

    // -1 None 1 Any Color 2 Any Symbol 3 Blue 4 Green 5 Red 6 Yellow
    // 7 Swirl 8 Diamond 9 Gril 10 Romantwo
    public static int[] iArrLimiter;

    public static boolean[] isRingTileJokers;

    public static boolean[] isAvailTileJoker;

    public static boolean isMoveTo = false;

    Image imgUIPatch;

    public static boolean isConfirm = false;

    // For Animation Use
    public static boolean isAnimCastComplete = false;
    public static boolean isAnimValid = false;

    public Image imgPressHash;

    public static boolean isJokerTileMove = false;

    public static boolean isRingActive = false;

    // The remaining deals are drawn as 4 - dealCounter.
    public static int dealCounter = 0;

    // Draws the ring screen: background, ring and available tiles, limiters,
    // selection highlights, synergy badge and the end-of-game confirmation.
    public void paintStateTileMatchChk(Graphics g) {

        // Until loadingState leaves -1 nothing is drawn. The images and sprites below are used
        // without null checks, so they must be loaded before loadingState changes.
        if (loadingState == -1) {
            return;
        }

        // Paint order sets layering. Each step draws over the ones before it, so moving a block
        // changes what ends up on top.
        g.drawImage(imgBG, 0, 0, Graphics.LEFT | Graphics.TOP);
        animRingBG.paintFrame(g, 0, 120, 160);

        // Normal Tile Maintaince
        for (int i = 0; i < 16; i++) {

            // During a move, the two ring tiles of the picked pair (iMoveFromIndex and the next
            // index) are left out here, so the pair is not also drawn in its old slot.
            if (isMoveTo && (i == iMoveFromIndex || i == iMoveFromIndex + 1)) {
                continue;
            }

            if (iArrRingTiles[i] != -1) {

                // The tens digit picks the colour frame. The mapping is not in order: 1->frame 2,
                // 2->frame 1, 3->frame 0, 4->frame 3. For example, 23 paints frame 1 with the Gril
                // symbol. Any other tens digit draws no frame.
                switch (iArrRingTiles[i] / 10) {
                    case 1:
                        animTileEffects.paintFrame(g, 2, Define.TILE_ALL_LOCATION[i][0],
                                Define.TILE_ALL_LOCATION[i][1]);
                        break;
                    case 2:
                        animTileEffects.paintFrame(g, 1, Define.TILE_ALL_LOCATION[i][0],
                                Define.TILE_ALL_LOCATION[i][1]);
                        break;
                    case 3:
                        animTileEffects.paintFrame(g, 0, Define.TILE_ALL_LOCATION[i][0],
                                Define.TILE_ALL_LOCATION[i][1]);
                        break;
                    case 4:
                        animTileEffects.paintFrame(g, 3, Define.TILE_ALL_LOCATION[i][0],
                                Define.TILE_ALL_LOCATION[i][1]);
                        break;
                }

                // The units digit picks the symbol image. Only 1 to 4 draw anything, so a tile
                // with units digit 0 shows a frame with no symbol.
                switch (iArrRingTiles[i] % 10) {
                    case 1:
                        g.drawImage(imgTypeSwirl, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1],
                                Graphics.HCENTER | Graphics.VCENTER);
                        break;
                    case 2:
                        g.drawImage(imgTypeDiamond, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1],
                                Graphics.HCENTER | Graphics.VCENTER);
                        break;
                    case 3:
                        g.drawImage(imgTypeGril, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1],
                                Graphics.HCENTER | Graphics.VCENTER);
                        break;
                    case 4:
                        g.drawImage(imgTypeRomantwo, Define.TILE_ALL_LOCATION[i][0], Define.TILE_ALL_LOCATION[i][1],
                                Graphics.HCENTER | Graphics.VCENTER);
                        break;
                }
            }

            // Tile Is Valid
            if (iArrValidTiles[i] == 1) {
                // Only these indices get a valid marker. Indices 0 and 7 get it 13 px to the left,
                // 8 and 15 get it 13 px to the right, even 2-6 get it 13 px above, and even 10-14
                // get it 13 px below. Any other index with a flag of 1 shows no marker.
                if (i == 0 || i == 7) {
                    animTileEffects.paintFrame(g, 15, Define.TILE_ALL_LOCATION[i][0] - 13,
                            Define.TILE_ALL_LOCATION[i][1]);
                } else if (i == 8 || i == 15) {
                    animTileEffects.paintFrame(g, 15, Define.TILE_ALL_LOCATION[i][0] + 13,
                            Define.TILE_ALL_LOCATION[i][1]);
                } else if (i % 2 == 0 && i > 1 && i < 7) {
                    animTileEffects.paintFrame(g, 8, Define.TILE_ALL_LOCATION[i][0],
                            Define.TILE_ALL_LOCATION[i][1] - 13);
                } else if (i % 2 == 0 && i > 9 && i < 15) {
                    animTileEffects.paintFrame(g, 8, Define.TILE_ALL_LOCATION[i][0],
                            Define.TILE_ALL_LOCATION[i][1] + 13);
                }

            }

        } // End of Normal Tile

        // Limiter Tiles

        for (int i = 0; i < 8; i++) {

            if (iArrLimiter[i] != -1) {
                // Limiter slots 0 and 4 use the horizontal images. Because of the earlier branch,
                // the next test only catches slots 5-7, which use the "_Left"
                // any-colour/any-symbol images. Slots 1-3 fall to the final branch and use
                // "_Right". Colour and symbol limiters use the same "_V" image on both sides.
                if (i == 0 || i == 4) {
                    // Limiter codes run from 1 to 10, as listed at iArrLimiter. Any other value
                    // besides -1 is skipped without drawing.
                    switch (iArrLimiter[i]) {
                        case 1:
                            g.drawImage(imgLimiterAnyColor_H, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 2:
                            g.drawImage(imgLimiterAnySymbol_H, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 3:
                            g.drawImage(imgLimiterBlue_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 4:
                            g.drawImage(imgLimiterGreen_H, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 5:
                            g.drawImage(imgLimiterRed_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 6:
                            g.drawImage(imgLimiterYellow_H, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 7:
                            g.drawImage(imgLimiterSwirl_H, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 8:
                            g.drawImage(imgLimiterDiamond_H, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 9:
                            g.drawImage(imgLimiterGril_H, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 10:
                            g.drawImage(imgLimiterRomantwo_H, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                    }
                } else if (i < 1 || i > 3) {
                    switch (iArrLimiter[i]) {
                        case 1:
                            g.drawImage(imgLimiterAnyColor_Left, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 2:
                            g.drawImage(imgLimiterAnySymbol_Left, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 3:
                            g.drawImage(imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 4:
                            g.drawImage(imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 5:
                            g.drawImage(imgLimiterRed_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 6:
                            g.drawImage(imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 7:
                            g.drawImage(imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 8:
                            g.drawImage(imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 9:
                            g.drawImage(imgLimiterGril_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 10:
                            g.drawImage(imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                    }
                } else {
                    switch (iArrLimiter[i]) {
                        case 1:
                            g.drawImage(imgLimiterAnyColor_Right, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 2:
                            g.drawImage(imgLimiterAnySymbol_Right, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 3:
                            g.drawImage(imgLimiterBlue_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 4:
                            g.drawImage(imgLimiterGreen_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 5:
                            g.drawImage(imgLimiterRed_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 6:
                            g.drawImage(imgLimiterYellow_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 7:
                            g.drawImage(imgLimiterSwirl_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 8:
                            g.drawImage(imgLimiterDiamond_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 9:
                            g.drawImage(imgLimiterGril_V, Define.LIMITER_TILE_LOC[i][0], Define.LIMITER_TILE_LOC[i][1],
                                    Graphics.HCENTER | Graphics.VCENTER);
                            break;
                        case 10:
                            g.drawImage(imgLimiterRomantwo_V, Define.LIMITER_TILE_LOC[i][0],
                                    Define.LIMITER_TILE_LOC[i][1], Graphics.HCENTER | Graphics.VCENTER);
                            break;
                    }
                }
            }

        } // End of Limiter Painting

        // There are 8 available-tile slots, grouped in pairs: pair n covers indices 2n and 2n+1.
        for (int i = 0; i < 8; i++) {

            // Painting Spell Tiles

            if (iArrAvailTiles[i] == -1)
                continue;

            // The selected pair is not drawn here in state 5 unless a move is in progress
            if (!isMoveTo && (i == iCurrAvailTile * 2 || i == iCurrAvailTile * 2 + 1)
                    && _gameState == 5)
                continue;

            // This uses the same tens/units encoding and frame mapping as the ring tiles above.
            switch (iArrAvailTiles[i] / 10) {
                case 1:
                    animTileEffects.paintFrame(g, 2, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                    break;
                case 2:
                    animTileEffects.paintFrame(g, 1, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                    break;
                case 3:
                    animTileEffects.paintFrame(g, 0, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                    break;
                case 4:
                    animTileEffects.paintFrame(g, 3, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1]);
                    break;
            }

            switch (iArrAvailTiles[i] % 10) {
                case 1:
                    g.drawImage(imgTypeSwirl, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], Graphics.HCENTER | Graphics.VCENTER);
                    break;
                case 2:
                    g.drawImage(imgTypeDiamond, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], Graphics.HCENTER | Graphics.VCENTER);
                    break;
                case 3:
                    g.drawImage(imgTypeGril, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], Graphics.HCENTER | Graphics.VCENTER);
                    break;
                case 4:
                    g.drawImage(imgTypeRomantwo, Define.AVAIL_TILE_GRAPHICS_LOCATION[i][0],
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i][1], Graphics.HCENTER | Graphics.VCENTER);
                    break;
            }

        } // End Available Tiles Painting

        // Joker flags are stored per pair, not per tile. Ring pair i is drawn at tile i*2, and the
        // offset depends on the side. Pairs 0 and 7 are at +13 x, 3 and 4 at -13 x, 1 and 2 at +13
        // y, and the rest at -13 y. The ring selection highlight below uses the same layout.
        for (int i = 0; i < 8; i++) {
            // Painting Joker Tiles On Ring And Avail Tiles
            if (isRingTileJokers[i] && !isJokerTileMove) {
                // The first test adds nothing: this holds for every state except 7. Jokers are
                // hidden only in state 7.
                if ((_gameState == 4) || (_gameState != 7)) {

                    // Frame 4 is the horizontal joker effect and frame 5 the vertical one. Which
                    // one is used depends on which side of the ring the pair sits on.
                    if (i == 0 || i == 7) {
                        animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[i * 2][0] + 13,
                                Define.TILE_ALL_LOCATION[i * 2][1]);
                    } else if (i == 3 || i == 4) {
                        animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[i * 2][0] - 13,
                                Define.TILE_ALL_LOCATION[i * 2][1]);
                    } else if (i == 1 || i == 2) {
                        animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[i * 2][0],
                                Define.TILE_ALL_LOCATION[i * 2][1] + 13);
                    } else {
                        animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[i * 2][0],
                                Define.TILE_ALL_LOCATION[i * 2][1] - 13);
                    }

                }
            }

            // Only the first 4 entries of isAvailTileJoker are read, one for each available pair.
            // The marker sits at +13 x from the pair's first tile.
            if (i < 4) {
                if (isAvailTileJoker[i] && !isJokerTileMove) {
                    animTileEffects.paintAnimOnce(g, 4, Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][0] + 13,
                            Define.AVAIL_TILE_GRAPHICS_LOCATION[i * 2][1]);

                }
            }

        } // End Joker Painting

        // The available-pair highlight shows only while the ring is not active, no move is in
        // progress, and the state is 4 or 5. A value of -1 in iCurrAvailTile means no selection,
        // and it is checked before being used as an index.
        if (!isMoveTo && !isRingActive && (_gameState == 4
                || _gameState == 5) &&
                iCurrAvailTile != -1) {
            // The +13 x offset centres the highlight between the two tiles of the pair.
            g.drawImage(imgSelectW, Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][0] + 13,
                    Define.AVAIL_TILE_GRAPHICS_LOCATION[iCurrAvailTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
        }

        // The ring highlight uses the per-pair side mapping described above. During a joker move,
        // the joker effect replaces the plain selection image, so the player sees which pair the
        // joker will land on.
        if (isRingActive && (_gameState == 4 || _gameState == 5)
                && iCurrRingTile != -1) {

            if (!isJokerTileMove) {
                if (iCurrRingTile == 0 || iCurrRingTile == 7) {
                    g.drawImage(imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13,
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
                } else if (iCurrRingTile == 3 || iCurrRingTile == 4) {
                    g.drawImage(imgSelectW, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13,
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1], Graphics.HCENTER | Graphics.VCENTER);
                } else if (iCurrRingTile == 1 || iCurrRingTile == 2) {
                    g.drawImage(imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0],
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13, Graphics.HCENTER | Graphics.VCENTER);
                } else {
                    g.drawImage(imgSelectH, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0],
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13, Graphics.HCENTER | Graphics.VCENTER);

                }
            } else {

                if (iCurrRingTile == 0 || iCurrRingTile == 7) {
                    animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] + 13,
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
                } else if (iCurrRingTile == 3 || iCurrRingTile == 4) {
                    animTileEffects.paintAnimOnce(g, 4, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0] - 13,
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1]);
                } else if (iCurrRingTile == 1 || iCurrRingTile == 2) {
                    animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0],
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] + 13);
                } else {
                    animTileEffects.paintAnimOnce(g, 5, Define.TILE_ALL_LOCATION[iCurrRingTile * 2][0],
                            Define.TILE_ALL_LOCATION[iCurrRingTile * 2][1] - 13);

                }
            }
        }

        // Frame 1 marks the ring as the active area and frame 0 marks the available tiles.
        if (isRingActive) {
            animGameSelection.paintFrame(g, 1, 0, 0);
        } else {
            animGameSelection.paintFrame(g, 0, 0, 0);
        }

        // Synergy bar
        g.drawImage(imgSynergyBG, 123, 264, Graphics.VCENTER | Graphics.HCENTER);

        // The synergy colour steps with iOverallGameLevel: 3-10 blue, 11-22 green, 23-34 red,
        // 35-44 yellow. Below 3 or from 45 up, only the empty background is shown.
        if (iOverallGameLevel >= 3 && iOverallGameLevel < 11)
            g.drawImage(imgSynergyBlue, 121, 268, Graphics.VCENTER | Graphics.HCENTER);
        else if (iOverallGameLevel >= 11 && iOverallGameLevel < 23)
            g.drawImage(imgSynergyGreen, 121, 268, Graphics.VCENTER | Graphics.HCENTER);
        else if (iOverallGameLevel >= 23 && iOverallGameLevel < 35)
            g.drawImage(imgSynergyRed, 121, 268, Graphics.VCENTER | Graphics.HCENTER);
        else if (iOverallGameLevel >= 35 && iOverallGameLevel < 45)
            g.drawImage(imgSynergyYellow, 121, 268, Graphics.VCENTER | Graphics.HCENTER);

        // Frame 32 is drawn at the origin, over everything painted so far.
        animTileEffects.paintFrame(g, 32, 0, 0);

        // The static frame is painted first, then the one-shot animation on top of it, both at the
        // centre of the ring.
        animCastEffect.paintFrame(g, 0, 120, 124);
        animCastEffect.paintAnimOnce(g, 0, 120, 124);

        // The deals left are shown as 4 - dealCounter. For example, dealCounter 1 shows "x 3". The
        // text is not clamped, so values above 4 would show a negative count.
        cGame.smallFontY.drawString(g, "x " + (4 - dealCounter), 120, 312, Graphics.VCENTER | Graphics.HCENTER);

        // The press-hash prompt shows only until the cast-complete animation starts.
        if (!isAnimCastComplete) {
            g.drawImage(imgPressHash, 120, 124,
                    Graphics.HCENTER |
                            Graphics.VCENTER);
        }

        // The "Bonus Tools" soft key is offered only while checkValidEndGame() returns false.
        if (!checkValidEndGame()) {
            cGame.paintSoftKeys(g, "Bonus Tools", "");
        }

        // Animation 0 is used when the cast was valid and 1 otherwise. Returning here means the
        // end-game confirmation is never drawn during this animation.
        if (isAnimCastComplete) {
            if (isAnimValid) {
                animCastComplete.paintAnimOnce(g, 0, 120, 124);
            } else {
                animCastComplete.paintAnimOnce(g, 1, 120, 124);
            }
            return;
        }

        // The non-short-circuit & gives the same result as && here, because both operands are
        // plain booleans with no side effects.
        if (isConfirm & isEndGame) {
            // The fill colour is set before paintTransBG, which may rely on the current colour for
            // the panel.
            g.setColor(0x0a, 0x17, 0x16);

            paintTransBG(g, imgUIPatch, Define.CONFIRM_XY[0], Define.CONFIRM_XY[1], Define.CONFIRM_XY[2],
                    Define.CONFIRM_XY[3]);

            // The text is centred vertically in the confirm box: y + height/2. For example, y 100
            // and height 60 put the text at 130.
            cGame.smallFontW.drawString(g, "ARE YOU SURE?", 120, Define.CONFIRM_XY[1] + (Define.CONFIRM_XY[3] >> 1),
                    Graphics.HCENTER | Graphics.VCENTER);

            // The soft keys are repainted as YES/NO, over the "Bonus Tools" label that may have
            // been drawn above.
            cGame.paintSoftKeys(g, "YES", "NO");

            return;
        }

    }

}
