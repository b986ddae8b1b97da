import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet entry point. The constructor calls start on the shared cGame canvas, startApp shows that
 * canvas on the display, and destroyApp stops it, clears the reference and reports destruction to
 * the platform.
 */
public class MBL_DEFAULT extends MIDlet {
	public static cGame canvas = new cGame();
	public static Display display;
	public static MBL_DEFAULT _theMIDlet;

	public MBL_DEFAULT() {
		canvas.start();
		_theMIDlet = this;
	}

	public void pauseApp() { }

	public void destroyApp(boolean unconditional) {
		canvas.stop();
		canvas=null;
		this.notifyDestroyed();
	}

	public void startApp() {
		display = Display.getDisplay(this);
		display.setCurrent(canvas);
	}

	
}
