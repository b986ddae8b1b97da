import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The bonus tools, chosen on the selection screen and applied on the placing screen. */
@RunWith(MidletRunner.class)
public class BonusToolTest {

	/** Main menu, START GAME, New Game, intro (skip, then on), map, level 1, objective pages closed. */
	private static void toTileSelection() throws Exception {
		Game.toMainMenu();
		Game.startLevel1();
		assertEquals(4, cRings._gameState);
		assertFalse(cRings.isShowObjective);
	}

	/** Left soft opens the selection, key moves the choice n times, FIRE takes the tool; the box slides out. */
	private static void choose(int key, int n) {
		// Left soft (-6) opens the selection, game state 9.
		Game.press(-6);
		assertEquals(9, cRings._gameState);
		for (int i = 0; i < n; i++)
			Game.press(key);
		Game.press(-5);
		// 13 frames let the selection box slide out before the next key.
		Game.frames(13);
	}

	@Test
	public void wingConversionsRecolourAndResymbolTheChosenWing() throws Exception {
		toTileSelection();
		cRings.iOverallGameScore = 10000;
		cRings.iArrBonusTool[2] = 0;	// no blue, no green: the selection skips them
		cRings.iArrBonusTool[3] = 0;

		Game.press(-6);	// open the selection, then cancel with right soft: nothing is spent
		Game.press(-7);
		Game.frames(13);
		assertEquals(4, cRings._gameState);
		assertEquals(10000, cRings.iOverallGameScore);

		int wing = cRings.iArrAvailTiles[0];
		// A tile code is colour * 10 + symbol: the 30s are red and the 40s are yellow. This picks
		// a colour the wing does not have yet, so the change shows.
		int colour = wing / 10 == 3 ? 1 : 0;	// red, or yellow when the wing is red already
		choose(-4, colour);
		assertEquals(10, cRings._gameState);
		Game.press(-5);	// the cursor starts on the first available wing
		// Only the tens digit changes: wing 21 recoloured red becomes 31.
		assertEquals((colour == 0 ? 30 : 40) + wing % 10, cRings.iArrAvailTiles[0]);
		assertEquals(1, cRings.iArrBonusTool[colour]);
		// Each tool costs 2500 of the score: 10000 becomes 7500.
		assertEquals(7500, cRings.iOverallGameScore);
		assertEquals(4, cRings._gameState);

		Game.press(-6);
		Game.press(-4);
		Game.press(-4);
		assertEquals(4, cRings.iCurrentBonusTool);	// from yellow straight to swirl
		wing = cRings.iArrRingTiles[0];
		// Tool 4 sets the symbol digit to 1 and tool 5 sets it to 2, as the assertion below
		// checks.
		int symbol = wing % 10 == 1 ? 5 : 4;	// swirl, or diamond when the wing is a swirl already
		if (symbol == 5)
			Game.press(-4);
		Game.press(-5);
		Game.frames(13);
		Game.press(-1);	// up into the ring, on its first wing
		Game.press(-5);
		// The colour digit is kept: 34 turned by tool 5 becomes 32.
		assertEquals(wing / 10 * 10 + (symbol == 4 ? 1 : 2), cRings.iArrRingTiles[0]);
		assertEquals(1, cRings.iArrBonusTool[symbol]);
		assertEquals(5000, cRings.iOverallGameScore);
		assertEquals(4, cRings._gameState);
	}

	@Test
	public void bombsRemoveTheChosenLimiterOrRingTile() throws Exception {
		toTileSelection();
		cRings.iOverallGameScore = 10000;

		// Eight RIGHT presses lead to tool 8. A new game starts with two of it.
		choose(-4, 8);	// limiter bomb, but level 1 has no limiter: back to the tiles, nothing spent
		assertEquals(4, cRings._gameState);
		assertEquals(2, cRings.iArrBonusTool[8]);
		assertEquals(10000, cRings.iOverallGameScore);

		cRings.iArrLimiter[2] = 1;
		cRings.iArrLimiter[4] = 3;
		cRings.iLimiterCount = 2;
		choose(-4, 8);
		assertEquals(10, cRings._gameState);
		Game.press(-4);	// from limiter 2 to limiter 4
		Game.press(-5);
		// The bombed limiter is set to -1 and the count drops by one, while the other limiter
		// stays.
		assertEquals(-1, cRings.iArrLimiter[4]);
		assertEquals(1, cRings.iArrLimiter[2]);
		assertEquals(1, cRings.iLimiterCount);
		assertEquals(1, cRings.iArrBonusTool[8]);
		assertEquals(7500, cRings.iOverallGameScore);

		int first = cRings.iArrRingTiles[0];
		choose(-4, 9);	// tile bomb: the cursor starts on ring tile 0
		Game.press(-4);
		Game.press(-5);
		// Ring tile n fills slots 2n and 2n + 1, so bombing tile 1 clears slots 2 and 3, and the
		// ring goes from seven tiles to six.
		assertEquals(-1, cRings.iArrRingTiles[2]);
		assertEquals(-1, cRings.iArrRingTiles[3]);
		assertEquals(first, cRings.iArrRingTiles[0]);
		assertEquals(6, cRings.iTilesInRing);
		assertEquals(1, cRings.iArrBonusTool[9]);
		assertEquals(5000, cRings.iOverallGameScore);
		assertEquals(4, cRings._gameState);
	}

	@Test
	public void switchWingsAndJokerActOnTheChosenTile() throws Exception {
		toTileSelection();
		cRings.iOverallGameScore = 10000;
		int[] ring = cRings.iArrRingTiles.clone();

		choose(-4, 10);	// switch wings, then right soft on the placing screen: nothing is spent
		assertEquals(10, cRings._gameState);
		Game.press(-7);
		assertEquals(4, cRings._gameState);
		assertEquals(2, cRings.iArrBonusTool[10]);
		assertArrayEquals(ring, cRings.iArrRingTiles);

		int tile = 0;
		// Finds the first ring tile whose two wings differ, so that swapping them shows in the
		// array.
		while (ring[tile * 2] == ring[tile * 2 + 1])
			tile++;
		choose(-4, 10);
		for (int i = 0; i < tile; i++)
			Game.press(-4);
		Game.press(-5);
		assertEquals(ring[tile * 2 + 1], cRings.iArrRingTiles[tile * 2]);
		assertEquals(ring[tile * 2], cRings.iArrRingTiles[tile * 2 + 1]);
		assertEquals(1, cRings.iArrBonusTool[10]);
		assertEquals(7500, cRings.iOverallGameScore);

		choose(-3, 1);	// left from the first tool wraps round to the joker
		assertEquals(11, cRings.iCurrentBonusTool);
		Game.press(-2);	// down from the ring to the available tiles
		Game.press(-4);
		Game.press(-5);
		assertTrue(cRings.isAvailTileJoker[1]);
		assertFalse(cRings.isAvailTileJoker[0]);
		assertEquals(1, cRings.iArrBonusTool[11]);
		assertEquals(5000, cRings.iOverallGameScore);
		assertEquals(4, cRings._gameState);
	}

	@Test
	public void selectionRefusesWhatCannotBeUsedAndScoreStopsAtZero() throws Exception {
		toTileSelection();
		int[] tools = cRings.iArrBonusTool.clone();
		Arrays.fill(cRings.iArrBonusTool, 0);
		Game.press(-6);	// no tool at all: the selection is skipped
		assertEquals(4, cRings._gameState);
		// The skip and the LEFT press come in consecutive frames, with no selection open.
		MBL_DEFAULT.canvas.keyPressed(-6);	// again, with LEFT pressed on the frame that skips it
		Game.frame();
		MBL_DEFAULT.canvas.keyReleased(-6);
		MBL_DEFAULT.canvas.keyPressed(-3);
		// The frame runs on a daemon thread joined for two seconds, so a frame that never returns
		// fails this assertion instead of blocking the test run.
		Thread frame = new Thread() {
			public void run() {
				Game.frame();
			}
		};
		frame.setDaemon(true);
		frame.start();
		frame.join(2000);
		assertFalse("the frame hangs", frame.isAlive());
		MBL_DEFAULT.canvas.keyReleased(-3);
		assertEquals(4, cRings._gameState);

		// Puts back all 13 tool counts.
		System.arraycopy(tools, 0, cRings.iArrBonusTool, 0, 13);
		Arrays.fill(cRings.iArrRingTiles, -1);
		cRings.iTilesInRing = 0;
		choose(-4, 9);	// tile bomb with an empty ring: back to the tiles, nothing spent
		assertEquals(4, cRings._gameState);
		assertEquals(2, cRings.iArrBonusTool[9]);

		// This is less than the 2500 a tool costs: the score stops at 0, and the tool is still
		// used up.
		cRings.iOverallGameScore = 1800;
		choose(-4, 10);	// switch wings on the first available tile
		Game.press(-5);
		assertEquals(0, cRings.iOverallGameScore);
		assertEquals(1, cRings.iArrBonusTool[10]);
	}
}
