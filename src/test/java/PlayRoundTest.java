import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;


import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Level 1 played through the keys: tile selection, tile placing, cast and end of
 * round, game over. Then the rules they rest on, on a ring set up by hand.
 */
@RunWith(MidletRunner.class)
public class PlayRoundTest {

	/**
	 * Key codes passed to Game.press. Digit keys are passed as chars.
	 */
	private static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_L = -6, SOFT_R = -7;

	@Test
	public void tileSelectionMovesFocusDealsAndOpensScreens() throws Exception {
		toLevel1();
		Game.press(RIGHT);
		assertEquals(1, cRings.iCurrAvailTile);
		Game.press(LEFT);
		// LEFT brings focus back to pair 0, so this next step left has to wrap.
		Game.press('4');
		assertEquals(3, cRings.iCurrAvailTile);	// wraps from pair 0 to pair 3
		Game.press(UP);
		assertTrue(cRings.isRingActive);
		Game.press(DOWN);
		assertFalse(cRings.isRingActive);

		// Four deals use up the allowance.
		for (int i = 0; i < 4; i++)
			Game.press(42);
		assertEquals(4, cRings.dealCounter);
		// A copy, because the tray array is changed in place.
		int[] tray = cRings.iArrAvailTiles.clone();
		Game.press(42);	// a fifth deal is not given
		assertEquals(4, cRings.dealCounter);
		assertArrayEquals(tray, cRings.iArrAvailTiles);

		Game.press('5');
		assertEquals(5, cRings._gameState);
		Game.press('0');
		assertEquals(4, cRings._gameState);
		Game.press(SOFT_L);
		assertEquals(9, cRings._gameState);	// bonus tools
		Game.press(SOFT_R);
		// Closing bonus tools plays out over frames.
		runWhile(9);
		assertEquals(4, cRings._gameState);
		Game.press(SOFT_R);
		assertEquals(13, cRings._gameState);	// in-game menu
	}

	@Test
	public void tilePlacingMovesMarksAndResetsAFlippedPreviewAfterTheMenu() throws Exception {
		toLevel1();
		// Slot s keeps its two halves at indices 2s and 2s+1: slot 2 uses 4 and 5, slot 7 uses 14
		// and 15.
		int[] ring = cRings.iArrRingTiles;
		int a = ring[4], b = ring[5];
		Game.press(UP);
		Game.press(RIGHT);
		Game.press(RIGHT);
		Game.press(FIRE);	// picks up the ring tile of slot 2
		assertTrue(cRings.isMoveTo);
		Game.press(RIGHT);	// steps over the taken slots 3 to 6
		assertEquals(7, cRings.iCurrRingTile);
		Game.press(FIRE);
		settle();
		assertEquals(-1, ring[4]);
		assertEquals(b, ring[14]);	// turned round, as it left the flipped side of the ring
		assertEquals(a, ring[15]);
		// A bad joint marks both halves that touch. Slot 7 wraps round to slot 0, so ring[15]
		// meets ring[0].
		assertEquals(mark(ring[13], ring[14]), cRings.iArrValidTiles[13]);
		assertEquals(mark(ring[13], ring[14]), cRings.iArrValidTiles[14]);
		assertEquals(mark(ring[15], ring[0]), cRings.iArrValidTiles[15]);
		assertEquals(mark(ring[15], ring[0]), cRings.iArrValidTiles[0]);

		int[] tray = cRings.iArrAvailTiles;
		int p = tray[0] != tray[1] ? 0 : 1;	// a pair whose halves differ, so a flip shows
		int[] pair = { tray[p * 2], tray[p * 2 + 1] };
		Game.press(DOWN);
		for (int i = 0; i < p; i++)
			Game.press(RIGHT);
		Game.press(FIRE);	// the pair goes to the free slot 2, where it shows flipped
		assertEquals(2, cRings.iCurrRingTile);
		assertEquals(pair[1], tray[p * 2]);
		Game.press(RIGHT);	// no other free slot: nothing changes
		assertEquals(2, cRings.iCurrRingTile);
		assertEquals(pair[1], tray[p * 2]);
		Game.press(SOFT_R);
		Game.press(FIRE);	// Resume reloads tile placing
		assertEquals(5, cRings._gameState);
		assertEquals(pair[1], tray[p * 2]);
		Game.press(SOFT_L);	// Reset
		assertEquals(4, cRings._gameState);
		// After Reset the pair is back in its unflipped order.
		assertArrayEquals(pair, new int[] { tray[p * 2], tray[p * 2 + 1] });
	}

	@Test
	public void aValidRingEndsTheRoundRaisesAndSavesTheLevel() throws Exception {
		toLevel1();
		Game.press(FIRE);	// tray pair 0 is the pair the seeded ring lacks
		assertEquals(7, cRings.iCurrRingTile);
		Game.press(FIRE);
		settle();
		assertEquals(6, cRings._gameState);
		Game.press(SOFT_L);	// Bonus Tools is not offered for a valid ring
		assertEquals(6, cRings._gameState);
		Game.press('5');
		assertTrue(cRings.isAnimValid);
		runWhile(6);
		// One more frame lets the end-of-round screen apply its result before the checks.
		Game.frame();
		assertEquals(8, cRings._gameState);
		assertEquals(2, cRings.iOverallGameLevel);
		assertEquals(10000, cRings.iOverallGameScore);
		assertEquals(-1, cRings.iBonuaToolsToAdd1);
		// Record 1 holds the level and record 2 the score.
		assertEquals("2", Game.record(1));
		assertEquals("10000", Game.record(2));
		Game.press(FIRE);
		assertEquals(2, cRings._gameState);
		assertEquals(2, cRings.iMapCurrentSelection);
	}

	@Test
	public void aBrokenRingAsksThenEndsTheGameWithRetryOrMainMenu() throws Exception {
		toLevel1();
		Game.press(SOFT_L);	// spends a bonus tool on the tray; a lost round does not save it
		Game.press(FIRE);
		runWhile(9);
		Game.press(FIRE);
		assertEquals(1, cRings.iArrBonusTool[0]);
		breakRing();
		Game.press(FIRE);
		assertTrue(cRings.isConfirm && cRings.isEndGame);	// ARE YOU SURE?
		Game.press(SOFT_R);	// No
		assertFalse(cRings.isConfirm);
		assertEquals(6, cRings._gameState);
		Game.press(SOFT_L);	// bonus tools: a limiter bomb with no limiter goes back to the full ring's cast
		for (int i = 0; i < 8; i++)
			Game.press(RIGHT);
		Game.press(FIRE);
		runWhile(9);
		assertEquals(6, cRings._gameState);
		Arrays.fill(cRings.iArrBonusTool, 0);
		Game.press(SOFT_L);	// so does the selection with no tool at all
		assertEquals(6, cRings._gameState);
		loseRound();
		// The loss text and its typing counter are instance fields of the game object.
		cRings game = MBL_DEFAULT.canvas.gameObj;
		assertEquals("OH NO! THE RING IS BROKEN. I MUST TRY AGAIN!", game.Str_Hero_Lose);	// STR_ID 49
		assertEquals(game.Str_Hero_Lose.length(), game.tickX);	// typed out in full
		Game.press(UP);	// nothing to choose here
		assertEquals(11, cRings._gameState);
		Game.press(FIRE);	// retry from the saved level 1
		assertEquals(2, cRings._gameState);
		assertEquals(1, cRings.iMapCurrentSelection);
		// Back to the saved count of 2, since the tool spent in the lost round was never saved.
		assertEquals(2, cRings.iArrBonusTool[0]);

		Game.press(FIRE);	// level 1 again, past its objective pages
		Game.press(SOFT_L);
		Game.press(SOFT_L);
		breakRing();
		loseRound();
		Game.press(SOFT_R);
		assertEquals(1, cGame._state);
	}

	@Test
	public void jointChecksFollowLimitersAndJokers() throws Exception {
		emptyRing();
		assertTrue(joint(23, 21, -1));	// same colour
		assertTrue(joint(23, 13, -1));	// same symbol
		assertFalse(joint(23, 14, -1));
		assertFalse(joint(23, 13, cRings.LIMITER_ANY_COLOR));
		assertTrue(joint(23, 24, cRings.LIMITER_ANY_COLOR));
		assertFalse(joint(23, 24, cRings.LIMITER_ANY_SYMBOL));
		assertTrue(joint(31, 32, cRings.LIMITER_RED_COLOR));
		assertFalse(joint(31, 21, cRings.LIMITER_RED_COLOR));
		assertTrue(joint(14, 24, cRings.LIMITER_ROMANTWO_SYMBOL));
		assertFalse(joint(13, 23, cRings.LIMITER_ROMANTWO_SYMBOL));

		// Index 5 is the right half of slot 2 and index 6 the left half of slot 3. Limiter 3
		// governs that joint.
		cRings.iArrRingTiles[5] = -1;	// a blank neighbour passes, but not a tile of the wrong colour
		cRings.iArrRingTiles[6] = 21;
		cRings.iArrLimiter[3] = cRings.LIMITER_ANY_COLOR;
		assertTrue(cRings.CheckValidPrevTile(3));
		cRings.iArrLimiter[3] = cRings.LIMITER_RED_COLOR;
		assertFalse(cRings.CheckValidPrevTile(3));
		cRings.iArrRingTiles[6] = 31;
		assertTrue(cRings.CheckValidPrevTile(3));

		cRings.isRingTileJokers[3] = true;	// a joker fits any joint; at a specific limiter, only beside a half of that colour
		assertTrue(joint(23, 14, -1));
		assertTrue(joint(23, 14, cRings.LIMITER_ANY_COLOR));
		assertTrue(joint(31, 22, cRings.LIMITER_RED_COLOR));
		assertFalse(joint(22, 31, cRings.LIMITER_RED_COLOR));
		cRings.isRingTileJokers[2] = true;
		assertTrue(joint(22, 14, cRings.LIMITER_RED_COLOR));

		cRings.iArrRingTiles[15] = 23;	// the joint of slots 7 and 0 reads limiter 0
		cRings.iArrRingTiles[0] = 13;
		cRings.iArrLimiter[0] = cRings.LIMITER_ANY_COLOR;
		assertFalse(cRings.CheckValidPrevTile(0));
		assertFalse(cRings.CheckValidNextTile(7));
	}

	@Test
	public void marksFallOnBothHalvesOfAJointAndAnyMarkFailsTheRing() throws Exception {
		emptyRing();
		cRings game = MBL_DEFAULT.canvas.gameObj;
		int[] ring = cRings.iArrRingTiles, marks = cRings.iArrValidTiles;
		ring[0] = 23;
		ring[1] = 14;
		ring[15] = 41;	// breaks the joint with slot 7
		ring[2] = 34;	// same symbol as ring[1], but the limiter asks for one colour
		cRings.iArrLimiter[1] = cRings.LIMITER_ANY_COLOR;
		game.checkValidTiles(0);
		// The joint of slots 0 and 1 (ring[1] against ring[2]) marks 1 and 2. The joint of slots 7
		// and 0 (ring[15] against ring[0]) marks 15 and 0.
		assertEquals("[1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1]", Arrays.toString(marks));
		assertFalse(cRings.checkValidEndGame());

		ring[15] = 43;
		cRings.iArrLimiter[1] = -1;
		game.checkValidTiles(0);
		assertTrue(cRings.checkValidEndGame());
		ring[14] = 33;
		ring[15] = 41;
		// ring[13] is blank, so only the wrapping joint fails: 41 against 23.
		game.checkValidTiles(7);
		assertEquals("[1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1]", Arrays.toString(marks));
		// Index 15 stays marked, so the end check has to read the last entry too.
		marks[0] = 0;
		assertFalse(cRings.checkValidEndGame());	// the last joint counts too
	}

	@Test
	public void swapTileTurnsTheCarriedRingTileOrTheTrayPair() throws Exception {
		emptyRing();
		int[] ring = cRings.iArrRingTiles, tray = cRings.iArrAvailTiles;
		ring[6] = 11;
		ring[7] = 22;
		int[] trayBefore = tray.clone();
		// isMoveTo decides whether swapTile turns the carried ring tile or a tray pair.
		cRings.isMoveTo = true;
		cRings.swapTile(7);	// a ring cell: its slot is 3
		assertEquals("[-1, -1, -1, -1, -1, -1, 22, 11, -1, -1, -1, -1, -1, -1, -1, -1]", Arrays.toString(ring));
		assertEquals(Arrays.toString(trayBefore), Arrays.toString(tray));
		cRings.isMoveTo = false;
		// Tray pair 2 is tray[4] and tray[5].
		cRings.swapTile(2);	// a tray pair
		assertEquals(trayBefore[5], tray[4]);
		assertEquals(trayBefore[4], tray[5]);
		assertEquals(22, ring[6]);
	}

	@Test
	public void aPairPlacedOnTheFlippedSideLeavesTheNextPreviewFlippedToo() throws Exception {
		toLevel1();
		int[] ring = cRings.iArrRingTiles, tray = cRings.iArrAvailTiles;
		// Indices 2 to 5 are slots 1 and 2. That leaves 6 of the 8 slots filled, hence
		// iTilesInRing = 6.
		Arrays.fill(ring, 2, 6, -1);	// frees slots 1 and 2, both on the flipped side
		cRings.iTilesInRing = 6;
		int a = tray[0], b = tray[1];
		Game.press(FIRE);
		Game.press(FIRE);	// placed on slot 1, turned round
		settle();
		assertEquals(b, ring[2]);
		assertEquals(a, ring[3]);
		int c = tray[0], d = tray[1];	// the new pair dealt in its place
		Game.press(DOWN);	// tray
		Game.press(FIRE);
		assertEquals(2, cRings.iCurrRingTile);
		assertEquals(d, tray[0]);
		assertEquals(c, tray[1]);
	}

	@Test
	public void endOfRoundScoresAwardsAToolAndSavesOnlyOnce() throws Exception {
		emptyRing();	// no marks, and no synergy tiles to score
		// 8 means every slot is filled.
		cRings.iTilesInRing = 8;
		cRings.iOverallGameLevel = 2;	// winning level 2 awards one tool from 8 to 11
		cRings.iOverallGameScore = 500;
		cRings._gameState = 8;
		cRings.loadingState = -1;
		Game.frame();
		assertEquals(3, cRings.iOverallGameLevel);
		assertEquals(10500, cRings.iOverallGameScore);
		// Offset by 3 modulo 4: a value of 1 shows tool 8, and 0 shows tool 11.
		int tool = 8 + (cRings.iBonuaToolsToAdd1 + 3) % 4;	// the tool the screen shows
		assertEquals(3, cRings.iArrBonusTool[tool]);
		// Each of tools 8 to 11 starts at 2, so one award gives 2 + 2 + 2 + 2 + 1 = 9.
		assertEquals(9, cRings.iArrBonusTool[8] + cRings.iArrBonusTool[9] + cRings.iArrBonusTool[10] + cRings.iArrBonusTool[11]);
		assertEquals("3", Game.record(1));
		assertEquals("10500", Game.record(2));
		// A tool's count is kept in record 3 + tool: tool 11 in record 14.
		assertEquals("3", Game.record(3 + tool));

		Game.press(SOFT_R);	// the in-game menu and back reload the screen: nothing is given again
		Game.press(FIRE);
		assertEquals(8, cRings._gameState);
		assertEquals(3, cRings.iOverallGameLevel);
		assertEquals(10500, cRings.iOverallGameScore);
		assertEquals(3, cRings.iArrBonusTool[tool]);

		cRings.iOverallGameLevel = 5;	// level 5 is passed without the 10000 points
		// Clearing these lets the end-of-round screen run again.
		cRings.isEndGame = false;
		cRings.loadingState = -1;
		Game.frame();
		assertEquals(6, cRings.iOverallGameLevel);
		assertEquals(10500, cRings.iOverallGameScore);
		assertEquals("6", Game.record(1));
	}

	@Test
	public void pickingUpAPlainRingTileIgnoresAJokerInTheTray() throws Exception {
		toLevel1();
		cRings.isAvailTileJoker[0] = true;
		Game.press(UP);	// ring
		Game.press(FIRE);
		assertTrue(cRings.isMoveTo);
		assertFalse(cRings.isJokerTileMove);
		Game.press(SOFT_L);	// Reset
		Game.press(DOWN);	// tray
		Game.press(FIRE);
		assertTrue(cRings.isJokerTileMove);
	}

	/** Main menu, START GAME, New Game, the intro, the map, level 1; closes the objective pages. */
	private static void toLevel1() throws Exception {
		Game.toMainMenu();
		Game.startLevel1();
		assertEquals(4, cRings._gameState);
		assertFalse(cRings.isShowObjective);
	}

	/** Places a tray pair that breaks a joint at slot 7, the one free slot of level 1 (deals again if none does). */
	private static void breakRing() {
		int p;
		while ((p = brokenPair()) < 0)
			Game.press(42);
		for (int i = 0; i < p; i++)
			Game.press(RIGHT);
		Game.press(FIRE);
		// The first FIRE carries the pair to slot 7; the second places it.
		Game.press(FIRE);
		settle();
		assertEquals(6, cRings._gameState);
	}

	private static int brokenPair() {
		int[] ring = cRings.iArrRingTiles, tray = cRings.iArrAvailTiles;
		for (int p = 0; p < 4; p++)
			if (mark(ring[13], tray[p * 2]) + mark(tray[p * 2 + 1], ring[0]) > 0)
				return p;
		return -1;
	}

	/** Casts, answers Yes and waits for the loss text to be typed out. */
	private static void loseRound() {
		Game.press(FIRE);
		Game.press(SOFT_L);
		runWhile(6);
		// 60 frames give the loss text time to be typed out.
		Game.frames(60);
		assertEquals(11, cRings._gameState);
	}

	/** 1 where two touching halves share neither colour nor symbol (no limiters on level 1). */
	private static int mark(int left, int right) {
		// The tens digit is the colour and the units digit the symbol: 23 and 13 share symbol 3.
		return left / 10 == right / 10 || left % 10 == right % 10 ? 0 : 1;
	}

	private static void settle() {
		runWhile(7);
		Game.frame();
	}

	private static void runWhile(int state) {
		// At most 300 frames, so a state that never changes cannot hang the test.
		for (int i = 0; i < 300 && cRings._gameState == state; i++)
			Game.frame();
	}

	/** Reaches level 1, then clears the ring, its marks, limiters and jokers. */
	private static void emptyRing() throws Exception {
		toLevel1();
		Arrays.fill(cRings.iArrRingTiles, -1);
		Arrays.fill(cRings.iArrValidTiles, 0);
		Arrays.fill(cRings.iArrLimiter, -1);
		Arrays.fill(cRings.isRingTileJokers, false);
	}

	/** Puts two halves on the joint of slots 2 and 3 and checks it from both sides, which must agree. */
	private static boolean joint(int left, int right, int limiter) {
		cRings.iArrRingTiles[5] = left;
		cRings.iArrRingTiles[6] = right;
		cRings.iArrLimiter[3] = limiter;
		boolean fromRight = cRings.CheckValidPrevTile(3);
		assertEquals(fromRight, cRings.CheckValidNextTile(2));
		return fromRight;
	}
}
