/*
 * Starts a headless MicroEmulator host for each test method, launches the MBL_DEFAULT MIDlet and
 * polls until it shows a screen. It then loads Game and the test class through the MIDlet's class
 * loader and invokes the method by reflection. The start routine is a Callable so it can be stored
 * in Game.restart and run again later. Once the MIDlet has started, Game.stopLoop runs after the
 * test whether it passes or fails.
 */
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.microedition.midlet.MIDlet;

import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

/**
 * Runs each test method inside a MIDlet that MicroEmulator's headless device has just started:
 * the test class is loaded again by the MIDlet's own class loader, so it reads and drives that
 * MIDlet's cGame and cRings directly, with fresh static state. URLs handed to platformRequest are
 * kept in Game.platformRequests; Game.restart starts the MIDlet again on the same record store, with the test classes
 * open to its class loader too.
 */
public class MidletRunner extends BlockJUnit4ClassRunner {

	public MidletRunner(Class<?> type) throws InitializationError {
		super(type);
	}

	/**
	 * The FrameworkMethod supplies only its name, so each test must be a public method with no
	 * parameters, run on an instance that the MIDlet's loader creates.
	 */
	protected Statement methodBlock(final FrameworkMethod method) {
		return new Statement() {
			public void evaluate() throws Throwable {
				final List<String> requests = new ArrayList<String>();
				// Display, input and fonts come from headless or J2SE parts; resources resolve
				// through the current MIDlet's class, and each platformRequest URL is collected in
				// requests and answered with false.
				final Common host = new Common(new EmulatorContext() {
					DisplayComponent display = new NoUiDisplayComponent();
					InputMethod input = new J2SEInputMethod();
					DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
					FontManager fonts = new J2SEFontManager();
					public DisplayComponent getDisplayComponent() { return display; }
					public InputMethod getDeviceInputMethod() { return input; }
					public DeviceDisplay getDeviceDisplay() { return deviceDisplay; }
					public FontManager getDeviceFontManager() { return fonts; }
					public InputStream getResourceAsStream(String name) {
						return MIDletBridge.getCurrentMIDlet().getClass().getResourceAsStream(name);
					}
					public boolean platformRequest(String url) {
						requests.add(url);
						return false;
					}
				});
				String classes = new File("target/classes").getAbsolutePath();
				// Selects the in-memory record store, a resizable 240 by 320 device, and
				// target/classes as the application classpath for MBL_DEFAULT.
				host.initParams(new ArrayList<String>(Arrays.asList("--quiet", "--rms", "memory", "--resizableDevice", "240", "320",
						"--appclasspath", classes, "MBL_DEFAULT")),
						new DeviceEntry("Default device", null, "org/microemu/device/default/device.xml", true, false),
						J2SEDevice.class);
				// A running MBL_DEFAULT is destroyed before initMIDlet starts another; the loop
				// then polls every 10 ms, up to 500 tries (about 5 seconds), until started()
				// holds.
				Callable<Object> start = new Callable<Object>() {
					public Object call() throws Exception {
						MIDlet before = MIDletBridge.getCurrentMIDlet();
						if (before != null && before.getClass().getName().equals("MBL_DEFAULT"))
							before.getClass().getMethod("destroyApp", boolean.class).invoke(before, true);
						host.initMIDlet(true);
						for (int i = 0; i < 500 && !started(); i++)
							Thread.sleep(10);
						MIDlet midlet = MIDletBridge.getCurrentMIDlet();
						if (!started())
							throw new AssertionError("MBL_DEFAULT did not start: " + midlet);
						// getMethod finds only public methods, so the loader's class must expose a
						// public addURL; adding target/test-classes lets that loader see Game and
						// the tests.
						ClassLoader loader = midlet.getClass().getClassLoader();
						loader.getClass().getMethod("addURL", java.net.URL.class).invoke(loader,
								new File("target/test-classes").toURI().toURL());
						return midlet;
					}
				};
				MIDlet midlet = (MIDlet) start.call();
				ClassLoader loader = midlet.getClass().getClassLoader();
				Class<?> game = loader.loadClass("Game");
				game.getField("platformRequests").set(null, requests);
				game.getField("restart").set(null, start);
				// This second copy of the test class is linked against the MIDlet's classes, not
				// the copies under JUnit's loader.
				Class<?> test = loader.loadClass(getTestClass().getName());
				try {
					test.getMethod(method.getName()).invoke(test.newInstance());
				} catch (InvocationTargetException e) {
					// Rethrows the exception the test itself threw, so JUnit reports the real
					// assertion failure instead of the reflection wrapper.
					throw e.getCause();
				} finally {
					game.getMethod("stopLoop").invoke(null);
				}
			}
		};
	}

	/**
	 * The class name is compared as a string because the MIDlet's class comes from another loader;
	 * a current Displayable marks the MIDlet as started.
	 */
	static boolean started() {
		MIDlet midlet = MIDletBridge.getCurrentMIDlet();
		return midlet != null && midlet.getClass().getName().equals("MBL_DEFAULT")
				&& javax.microedition.lcdui.Display.getDisplay(midlet).getCurrent() != null;
	}
}
