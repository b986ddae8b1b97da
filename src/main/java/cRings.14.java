import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Bonus-tool placement state. The cursor moves either over the available area (isRingActive false)
 * or the ring. Tools 0..7 step by wing, tools 9..11 step by tile (two wings each) and tool 8 steps
 * over limiters.
 */
public class cRings {

	public static int _gameState = -1;

	public static int loadingState = -1;

	public static int iOverallGameScore = 0;

	public static int iCurrAvailTile = 0;
	public static int iCurrRingTile = 0;
	public static int iTilesInRing = 0;
	public SynAnimSprite animTileEffects;
	public static int iArrRingTiles[] = null;
	public static int iArrAvailTiles[] = null;
	public static int iArrLimiter[] = null;

	public static int iArrBonusTool[] = null;

	public static boolean isFromCast = false;
	public static boolean isBonusSelected = false;
	public static boolean isRingComplete = false;

	public static boolean isRingActive = false;
	public SynAnimSprite animBonusTool;

	public static int iCurrentBonusTool = 0;

	public static boolean isJokerEnable = false;

	/**
	 * Tiles ImgCur over the rectangle (x, y, iWid, iHit) under a temporary clip, then restores the
	 * caller's clip. The loops run one image past each edge so a partial tile fills the border; a
	 * zero-sized image would never advance the loop.
	 */
	public static void paintTransBG(Graphics g, Image ImgCur, int x, int y,
			int iWid, int iHit) {

		int iCurrentClipX = g.getClipX();
		int iCurrentClipY = g.getClipY();

		int iCurrentClipW = g.getClipWidth();
		int iCurrentClipH = g.getClipHeight();

		g.setClip(x, y, iWid, iHit);

		int m = ImgCur.getWidth();
		int n = ImgCur.getHeight();

		for (int i = x; i <= x + iWid + m; i += m) {
			for (int j = y; j <= y + iHit + n; j += n) {
				g.drawImage(ImgCur, i, j, Graphics.TOP | Graphics.LEFT);
			}
		}

		g.setClip(iCurrentClipX, iCurrentClipY, iCurrentClipW, iCurrentClipH);

	}

	public static int iCurrentRingWing = 0;
	public static int iCurrentAvailWing = 0;
	public static int iCurrentLimiter = 0;

	String Str_Hero_Lose;

	public static int Str_Hero_WinLoseLoc[];

	/**
	 * Runs once per entry, because loadingState moves off -1 here and unloadStateBonusToolPlacing
	 * sets it back to -1.
	 */
	public void loadStateBonusToolPlacing() {

		if (loadingState == -1) {
			loadingState++;
		}

		iCurrAvailTile = 0;

		if (iCurrentBonusTool >= 0 && iCurrentBonusTool <= 7) {

			isRingActive = false;

			iCurrentAvailWing = 0;

			// Finds the first non-empty available wing, wrapping 7 back to 0. There is no exit if
			// all 8 entries are -1, so at least one available wing must exist before this state
			// loads.
			while (iArrAvailTiles[iCurrentAvailWing] == -1) {
				iCurrentAvailWing++;
				if (iCurrentAvailWing > 7) {
					iCurrentAvailWing = 0;
				}
			}

		} else if (iCurrentBonusTool == 8)
		{
			System.out.println("load bonus limiter bomber");
			iCurrentLimiter = 0;
			// Scans limiters 0..7 for the first one that is not -1. If none is found the index
			// ends at 8 and is reset to 0 below, so it can point at an empty limiter.
			do {
				if (iArrLimiter[iCurrentLimiter] != -1)
					break;
				iCurrentLimiter++;
			} while (iCurrentLimiter <= 7);

			if (iCurrentLimiter > 7) {
				iCurrentLimiter = 0;
			}

		} else if (iCurrentBonusTool == 11 || iCurrentBonusTool == 9
				|| iCurrentBonusTool == 10) {

			// Joker and switch with an empty ring start on the available tiles. The chip remover
			// (9) always starts on the ring.
			if (iTilesInRing < 1 && (iCurrentBonusTool == 11 || iCurrentBonusTool == 10) ) {
				isRingActive = false;

				iCurrAvailTile = 0;
				// Available tiles take two slots each, so tile k is tested at index k*2 (k in
				// 0..3). Like the wing scan, this never ends if all four tiles are -1.
				while (iArrAvailTiles[iCurrAvailTile * 2] == -1) {
					iCurrAvailTile++;
					if (iCurrAvailTile > 3) {
						iCurrAvailTile = 0;
					}
				}

			} else {
				isRingActive = true;
				iCurrRingTile = 0;
				// Ring tiles also take two slots each: tile k (0..7) is read at index k*2 of a
				// 16-slot array. For example, tile 3 is read at index 6.
				do {
					if (iArrRingTiles[iCurrRingTile * 2] != -1)
						break;
					iCurrRingTile++;
				} while (iCurrRingTile <= 7);

				if (iCurrRingTile > 7) {
					iCurrRingTile = 0;
				}

			}
		}

		// Coming from a cast always starts the cursor on the ring, whatever the tool branch chose
		// above.
		if (isFromCast) {
			isRingActive = true;
		}
	}

	public void unloadStateBonusToolPlacing() {
		loadingState = -1;
		animBonusTool = null;

	}

	/**
	 * Left/right keys cycle the cursor, skipping -1 entries. Up leaves the ring and down enters it
	 * (neither while from a cast). Fire applies the tool, and key 64 leaves without using it.
	 */
	public void updateStateBonusToolPlacing() {

		if (loadingState == -1) {
			loadStateBonusToolPlacing();
		}

		if (isJokerEnable) {

			if (!(animTileEffects.updateAnimOnce(4))) {
				animTileEffects.resetAnim(4);
			}

			if (!(animTileEffects.updateAnimOnce(5))) {
				animTileEffects.resetAnim(5);
			}

		}

		if (cGame.wasKeyPressed(1)
				|| cGame.wasKeyPressed(1024)) {

			if (iCurrentBonusTool >= 0 && iCurrentBonusTool <= 7) {
				// Tile Color / Symbol change
				if (!isRingActive) {
					// Wing cursors wrap over 8 available wings (0..7) or 16 ring wings (0..15).
					// The skip loops need at least one non -1 entry or they never end.
					iCurrentAvailWing--;
					if (iCurrentAvailWing < 0) {
						iCurrentAvailWing = 7;
					}

					while (iArrAvailTiles[iCurrentAvailWing] == -1) {

						iCurrentAvailWing--;
						if (iCurrentAvailWing < 0) {
							iCurrentAvailWing = 7;
						}
					}

				} else {
					iCurrentRingWing--;
					if (iCurrentRingWing < 0) {
						iCurrentRingWing = 15;
					}

					while (iArrRingTiles[iCurrentRingWing] == -1) {

						iCurrentRingWing--;
						if (iCurrentRingWing < 0) {
							iCurrentRingWing = 15;
						}

					}

				}

			} else if (iCurrentBonusTool == 11 || iCurrentBonusTool == 9
					|| iCurrentBonusTool == 10)// Joker / Chip Remover / Switch Wings
			{

				if (!isRingActive) {
					iCurrAvailTile--;

					if (iCurrAvailTile == -1) {
						iCurrAvailTile = 3;
					}

					while (iArrAvailTiles[iCurrAvailTile * 2] == -1) {

						iCurrAvailTile--;
						if (iCurrAvailTile < 0) {
							iCurrAvailTile = 3;
						}

					}

				} else {
					iCurrRingTile--;

					if (iCurrRingTile < 0) {
						iCurrRingTile = 7;
					}
					while (iArrRingTiles[iCurrRingTile * 2] == -1) {

						iCurrRingTile--;
						if (iCurrRingTile < 0) {
							iCurrRingTile = 7;
						}
					}
				}

			} else if (iCurrentBonusTool == 8) {

				// Bomb Limiter
				iCurrentLimiter--;
				if (iCurrentLimiter < 0) {
					iCurrentLimiter = 7;
				}

				while (iArrLimiter[iCurrentLimiter] == -1) {

					iCurrentLimiter--;
					if (iCurrentLimiter < 0) {
						iCurrentLimiter = 7;
					}
				}

				System.out.println("Bomb limiter implemented on :"
						+ iCurrentLimiter);

			}

		} else if (cGame.wasKeyPressed(2)
				|| cGame.wasKeyPressed(4096)) {

			if (iCurrentBonusTool >= 0 && iCurrentBonusTool <= 7) {
				// Tile Color / Symbol change

				if (!isRingActive) {
					iCurrentAvailWing++;
					if (iCurrentAvailWing > 7) {
						iCurrentAvailWing = 0;
					}

					while (iArrAvailTiles[iCurrentAvailWing] == -1) {

						iCurrentAvailWing++;
						if (iCurrentAvailWing > 7) {
							iCurrentAvailWing = 0;
						}
					}

				} else {
					System.out
							.println("iCurrRingTile : " + iCurrRingTile
									+ "iArrRingTiles[iCurrRingTile*2] : "
									+ iArrRingTiles[iCurrRingTile * 2]);

					iCurrentRingWing++;
					if (iCurrentRingWing > 15) {
						iCurrentRingWing = 0;
					}

					while (iArrRingTiles[iCurrentRingWing] == -1) {

						iCurrentRingWing++;
						if (iCurrentRingWing > 15) {
							iCurrentRingWing = 0;
						}

					}

				}
			} else if (iCurrentBonusTool == 11 || iCurrentBonusTool == 9
					|| iCurrentBonusTool == 10)// Joker / Chip Remover / Switch Wings
			{

				if (!isRingActive) {
					iCurrAvailTile++;

					if (iCurrAvailTile == 4) {
						iCurrAvailTile = 0;
					}

					while (iArrAvailTiles[iCurrAvailTile * 2] == -1) {

						iCurrAvailTile++;
						if (iCurrAvailTile > 3) {
							iCurrAvailTile = 0;
						}

					}

				} else {
					System.out
							.println("iCurrRingTile : " + iCurrRingTile
									+ "iArrRingTiles[iCurrRingTile*2] : "
									+ iArrRingTiles[iCurrRingTile * 2]);
					iCurrRingTile++;

					if (iCurrRingTile > 7) {
						iCurrRingTile = 0;
					}
					while (iArrRingTiles[iCurrRingTile * 2] == -1) {

						iCurrRingTile++;
						if (iCurrRingTile > 7) {
							iCurrRingTile = 0;
						}
					}
				}

			} else if (iCurrentBonusTool == 8) {

				// Bomb Limiter

				iCurrentLimiter++;
				if (iCurrentLimiter > 7) {
					iCurrentLimiter = 0;
				}

				while (iArrLimiter[iCurrentLimiter] == -1) {

					iCurrentLimiter++;
					if (iCurrentLimiter > 7) {
						iCurrentLimiter = 0;
					}
				}
				System.out.println("Bomb limiter implemented on :"
						+ iCurrentLimiter);

			}

		} else if ((cGame.wasKeyPressed(8)
				|| cGame.wasKeyPressed(16384)) && !isFromCast) {

			// Leave the ring and go back to the available tiles
			if (iCurrentBonusTool >= 0 && iCurrentBonusTool <= 7
					|| iCurrentBonusTool == 11 || iCurrentBonusTool == 10) {
				isRingActive = false;
			}

		} else if ((cGame.wasKeyPressed(4)
				|| cGame.wasKeyPressed(256)) && !isFromCast) {

			// The ring can only be entered from the available area, and only when it holds a tile.
			// Because of this check, the toggle below always sets isRingActive to true.
			if (isRingActive || iTilesInRing < 1) {
				return;
			}

			if (iCurrentBonusTool == 11 || iCurrentBonusTool == 8
					|| iCurrentBonusTool == 10) {

				System.out.println("JOKER / BOMB LIMITER / SWITCH TILE UP");
				// Tool 8 is accepted here and moves the ring-tile cursor, but the limiter cursor
				// is what tool 8 acts on when fired.
				isRingActive = !(isRingActive);

				iCurrRingTile = 0;

				do {
					if (iArrRingTiles[iCurrRingTile * 2] != -1)
						break;
					iCurrRingTile++;
				} while (iCurrRingTile <= 7);

				// no tile in the ring: stay on the available tiles
				if (iCurrRingTile > 7) {
					iCurrRingTile = 0;
					isRingActive = false;
				}

			} else if (iCurrentBonusTool >= 0 && iCurrentBonusTool <= 7) {

				isRingActive = !(isRingActive);

				iCurrentRingWing = 0;

				do {
					if (iArrRingTiles[iCurrentRingWing] != -1)
						break;
					iCurrentRingWing++;
				} while (iCurrentRingWing <= 15);

				// no wing in the ring: stay on the available tiles
				if (iCurrentRingWing > 15) {
					iCurrentRingWing = 0;
					isRingActive = false;
				}

			}

		}

		if (cGame.wasKeyPressed(32)
				|| cGame.wasKeyPressed(16)
				|| cGame.wasKeyPressed(2048)) {

			switch (iCurrentBonusTool) {

			case 0: // Tile Color

				if (!isRingActive) {
					ConvertTileColor(iCurrentAvailWing, 3);
				} else {
					ConvertTileColor(iCurrentRingWing, 3);
				}

				break;

			case 1: // Tile Color

				if (!isRingActive) {
					ConvertTileColor(iCurrentAvailWing, 4);
				} else {
					ConvertTileColor(iCurrentRingWing, 4);
				}
				break;

			case 2: // Tile Color

				if (!isRingActive) {
					ConvertTileColor(iCurrentAvailWing, 1);
				} else {
					ConvertTileColor(iCurrentRingWing, 1);
				}

				break;

			case 3: // Tile Color

				if (!isRingActive) {
					ConvertTileColor(iCurrentAvailWing, 2);
				} else {
					ConvertTileColor(iCurrentRingWing, 2);
				}

				break;

			case 4: // Tile Symbol

				if (!isRingActive) {
					ConvertTileSymbol(iCurrentAvailWing, 1);
				} else {
					ConvertTileSymbol(iCurrentRingWing, 1);
				}

				break;

			case 5: // Tile Symbol

				if (!isRingActive) {
					ConvertTileSymbol(iCurrentAvailWing, 2);
				} else {
					ConvertTileSymbol(iCurrentRingWing, 2);
				}
				break;

			case 6: // Tile Symbol

				if (!isRingActive) {
					ConvertTileSymbol(iCurrentAvailWing, 4);
				} else {
					ConvertTileSymbol(iCurrentRingWing, 4);
				}

				break;

			case 7: // Tile Symbol

				if (!isRingActive) {
					ConvertTileSymbol(iCurrentAvailWing, 3);
				} else {
					ConvertTileSymbol(iCurrentRingWing, 3);
				}

				break;

			case 8: // Bomb Limiter

				RemoveLimiter(iCurrentLimiter);

				break;

			case 9: // Bonus Chip Remover

				// After removal the cursor moves to the first remaining ring tile. If the ring is
				// empty the break stops the wrap, so the cursor rests at 0. The cursor then
				// returns to the available area.
				RemoveTile(iCurrRingTile);
				iCurrRingTile = 0;

				while (iArrRingTiles[iCurrRingTile * 2] == -1) {

					iCurrRingTile++;
					if (iCurrRingTile > 7) {
						iCurrRingTile = 0;
						break;
					}
				}
				isRingActive = false;

				break;

			case 10: // Chip Switch Wings
				if (!isRingActive) {
					SwitchWings(iCurrAvailTile);
				} else {
					SwitchWings(iCurrRingTile);

				}
				break;

			case 11: // Joker

				if (!isRingActive) {
					setJokerTile(iCurrAvailTile);
				} else {
					setJokerTile(iCurrRingTile);
				}
				break;

			}

			// Every use costs one charge of the tool and 2500 points, and the score is clamped at
			// 0. For example, a score of 1800 drops to 0.
			iArrBonusTool[iCurrentBonusTool]--;
			iOverallGameScore = iOverallGameScore - 2500;
			if (iOverallGameScore < 0)
				iOverallGameScore = 0;

			// Goes to state 4 while the ring is incomplete, otherwise to state 6. Unload comes
			// last so the next entry reloads cleanly.
			if (!isRingComplete)
				_gameState = 4;
			else
				_gameState = 6;

			unloadStateBonusToolPlacing();

		}

		if (cGame.wasKeyPressed(64)) {
			// Cancelling after a cast always goes to state 6. isFromCast is cleared only when
			// going to state 4.
			if (isFromCast)
				_gameState = 6;
			else {
				if (!isRingComplete) {
					_gameState = 4;
					isFromCast = false;
				} else {
					_gameState = 6;
				}
			}

			isBonusSelected = false;

			unloadStateBonusToolPlacing();
		}

	}

}
