import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The main menu and the screens it opens, and the promotion banner (_state 9). */
@RunWith(MidletRunner.class)
public class MenuTest {

	/** From the main menu, goes DOWN to the entry and opens it with FIRE. */
	private static void open(int entry) {
		for (int i = 0; i < entry; i++)
			Game.press(-2);
		Game.press(-5);
	}

	@Test
	public void mainMenuCyclesItsEntriesAndOpensEach() throws Exception {
		Game.toMainMenu();
		assertArrayEquals(new String[] {"START GAME", "INSTRUCTIONS", "SETTINGS", "MORE FREE GAMES", "ABOUT", "EXIT"},
				cGame.STR_MENU_ARRAY);
		Game.press(-1);		// UP wraps to EXIT
		assertEquals(5, cGame.curSel);
		// The number keys '8' and '2' move the selection like DOWN and UP.
		Game.press('8');	// 8 wraps back
		assertEquals(0, cGame.curSel);
		Game.press('8');
		assertEquals(1, cGame.curSel);
		Game.press('2');
		assertEquals(0, cGame.curSel);
		Game.press(-7);		// right soft does nothing on the main menu
		assertEquals(1, cGame._state);

		// The keys opening each entry alternate between FIRE, '5' and left soft. MORE FREE GAMES
		// and EXIT both open state 7.
		int[] openKeys = {-5, '5', -6, -5, '5', -6};
		int[] states = {2, 3, 4, 7, 5, 7};
		for (int entry = 0; entry < 6; entry++) {
			for (int i = 0; i < entry; i++)
				Game.press(-2);
			Game.press(openKeys[entry]);
			assertEquals(states[entry], cGame._state);
			// isFromExit is set only when state 7 is opened through EXIT.
			assertEquals(entry == 5, cGame.isFromExit);
			Game.press(entry == 5 ? -6 : -7);	// back (left soft on the exit screen)
			assertEquals(1, cGame._state);
		}
	}

	@Test
	public void instructionsTurnThePagesOfEachSection() throws Exception {
		Game.toMainMenu();
		open(1);
		assertEquals(3, cGame._state);
		// The number of pages in each of the three help sections.
		int[] pages = {4, 4, 8};
		for (int section = 0; section < 3; section++) {
			Game.press(-5);
			assertTrue(cGame.isHelpDetailView);
			assertEquals(section, cGame.iHelpSubMenuIndex);
			assertEquals(pages[section], cGame.iTotalImages);
			for (int page = 0; page < pages[section]; page++) {
				assertEquals(page, cGame.imgIndex);
				assertNotNull(cGame.imgHelp);
				// RIGHT turns to the next page.
				Game.press(-4);
			}
			assertEquals(pages[section] - 1, cGame.imgIndex);	// RIGHT on the last page stays there
			Game.press(-3);
			assertEquals(pages[section] - 2, cGame.imgIndex);
			Game.press(-7);		// back to the list
			assertFalse(cGame.isHelpDetailView);
			assertEquals(3, cGame._state);
			Game.press(-2);
		}
		Game.press(-7);
		assertEquals(1, cGame._state);
	}

	@Test
	public void settingsToggleSoundAndVibration() throws Exception {
		Game.toMainMenu();
		open(2);
		assertEquals(4, cGame._state);
		cGame canvas = MBL_DEFAULT.canvas;
		assertArrayEquals(new String[] {"SOUND OFF", "VIBRATE OFF"}, canvas.STR_OPTION_ARRAY);
		Game.press(-5);		// sound on starts /intro.mid (no audio line here: the game catches that)
		assertTrue(cGame.isSoundOn);
		Game.press(-2);
		Game.press('5');	// vibration on vibrates
		assertTrue(cGame.isVibraOn);
		assertArrayEquals(new String[] {"SOUND ON", "VIBRATE ON"}, canvas.STR_OPTION_ARRAY);
		Game.press(-3);		// LEFT does nothing here
		assertEquals(1, cGame.curSel);
		assertTrue(cGame.isVibraOn);
		Game.press(-6);		// left soft toggles it back off
		assertFalse(cGame.isVibraOn);
		assertEquals("VIBRATE OFF", canvas.STR_OPTION_ARRAY[1]);
		Game.press(-7);
		assertEquals(1, cGame._state);
	}

	@Test
	public void aboutScrollsTheTextUpAndDown() throws Exception {
		Game.toMainMenu();
		open(4);
		assertEquals(5, cGame._state);
		cGame canvas = MBL_DEFAULT.canvas;
		assertTrue(canvas.Str_About_Detail.startsWith("\\h\\hRINGS"));
		// The text starts at offset -10.
		assertEquals(-10, canvas.bMovement);
		Game.press(-1);		// UP at the top does nothing
		assertEquals(-10, canvas.bMovement);
		canvas.keyPressed(-2);	// DOWN held scrolls 50 px a frame, to the end of the text (181 px high)
		Game.frames(5);
		canvas.keyReleased(-2);
		// Five frames at 50 px would pass 40; the scroll stops where the text ends.
		assertEquals(40, canvas.bMovement);
		Game.press(-1);
		assertEquals(-10, canvas.bMovement);
		Game.press(-7);
		assertEquals(1, cGame._state);
	}

	@Test
	public void moreFreeGamesHandsTheChosenBannersUrlToTheHost() throws Exception {
		Game.toMainMenu();
		open(3);
		assertEquals(7, cGame._state);
		cGame canvas = MBL_DEFAULT.canvas;
		for (int i = 0; i < 4; i++) {	// four different banners other than this game's own (10)
			assertTrue(canvas.iBannerIndex[i] != 10);
			for (int j = 0; j < i; j++)
				assertTrue(canvas.iBannerIndex[i] != canvas.iBannerIndex[j]);
			assertNotNull(canvas.imgBanner[i]);
			// Banner index i links to game i + 1: index 0 links to game1.
			assertEquals("http://promo.example/game" + (canvas.iBannerIndex[i] + 1), canvas.strUrlList[i]);
		}
		Game.press(-1);		// UP wraps to the last banner
		assertEquals(3, canvas.iCurSelection);
		Game.press(-5);
		assertEquals(Arrays.asList(canvas.strUrlList[3]), Game.platformRequests);
		Game.press(-2);
		assertEquals(0, canvas.iCurSelection);
		Game.press(-6);		// left soft does nothing here (it is the exit screen's back key)
		assertEquals(7, cGame._state);
		Game.press(-7);
		assertEquals(1, cGame._state);
		// Only the FIRE press made a request; moving and leaving made none.
		assertEquals(1, Game.platformRequests.size());
	}

	@Test
	public void exitEndsTheMidletFromThePromotionScreen() throws Exception {
		Game.toMainMenu();
		open(5);
		assertEquals(7, cGame._state);
		assertTrue(cGame.isFromExit);
		Game.press(-6);		// left soft returns to the menu and ends nothing
		assertEquals(1, cGame._state);
		assertNotNull(MBL_DEFAULT.canvas);
		open(5);
		cGame canvas = MBL_DEFAULT.canvas;
		canvas.keyPressed(-7);	// not Game.press: destroyApp clears MBL_DEFAULT.canvas during the frame
		Game.frame();
		assertNull(MBL_DEFAULT.canvas);	// destroyApp ran: the canvas is dropped and its loop told to stop
		assertTrue(cGame._exit);
	}

	@Test
	public void promotionBannerHandsItsUrlToTheHostAndReturnsToTheMenu() throws Exception {
		Game.toMainMenu();
		cGame.loadingState = -1;	// set up as cRings does after level 5: only the game reaches _state 9
		cGame._state = 9;
		Game.frame();
		assertNotNull(MBL_DEFAULT.canvas.imgSplashBG1);
		Game.press(-5);		// FIRE does nothing here
		assertEquals(9, cGame._state);
		assertEquals(Collections.emptyList(), Game.platformRequests);
		Game.press(-6);
		assertEquals(Arrays.asList("http://promo.example/banner"), Game.platformRequests);
		Game.press(-7);
		assertEquals(1, cGame._state);
	}

	/** Rule: a blank or single-space promotion URL is skipped, in the more-games list and on the banner. */
	@Test
	public void blankPromotionUrlsAreNotHandedToTheHost() throws Exception {
		Game.toMainMenu();
		open(3);
		cGame canvas = MBL_DEFAULT.canvas;
		// An empty URL and a single space are both refused.
		canvas.strUrlList[0] = "";
		Game.press(-5);
		canvas.strUrlList[0] = " ";
		Game.press(-5);
		Game.press(-7);
		// Jumps straight to the banner, as in the test above.
		cGame.loadingState = -1;
		cGame._state = 9;
		Game.frame();
		canvas.strUrl = "";
		Game.press(-6);
		// Neither the list nor the banner handed a URL to the host.
		assertEquals(Collections.emptyList(), Game.platformRequests);
	}
}
