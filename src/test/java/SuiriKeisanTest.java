/*
 * Tests the calculator panel by building it and calling init, then acting as a user would: select
 * ticks a radio and fires its item listeners, press fires the 実行 button's action listeners, and
 * results are read back from the text fields. setUp gives each test a fresh panel, so no field
 * text or selection carries over between tests. One test runs main and finds the window by its
 * title, and the last calls the formula class directly with zero arguments.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.NumberFormat;

import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

/**
 * Drives the real panel as main joins it: init, a radio's item listeners, the fields and the
 * 実行 button's action listeners. Expected figures were worked out by hand from the formulas.
 */
public class SuiriKeisanTest {

	SuiriKeisan panel;

	@Before
	public void setUp() {
		panel = new SuiriKeisan();
		panel.init();
	}

	/**
	 * In AWT, setState on its own does not notify listeners, so the event is built here and handed
	 * to each registered listener, as a real click would.
	 */
	void select(Checkbox radio) {
		radio.setState(true);
		ItemEvent e = new ItemEvent(radio, ItemEvent.ITEM_STATE_CHANGED, radio, ItemEvent.SELECTED);
		for (ItemListener l : radio.getItemListeners()) l.itemStateChanged(e);
	}

	/**
	 * Calls every action listener on the button directly, so no window or event queue is needed.
	 */
	void press() {
		ActionEvent e = new ActionEvent(panel.jikkouButton, ActionEvent.ACTION_PERFORMED, "実行");
		for (ActionListener l : panel.jikkouButton.getActionListeners()) l.actionPerformed(e);
	}

	/**
	 * Parses with the default-locale NumberFormat so output that uses the locale's grouping or
	 * decimal marks still reads; text that does not begin with a number, such as an empty field,
	 * throws ParseException.
	 */
	double num(JTextField field) throws Exception {
		return NumberFormat.getNumberInstance().parse(field.getText()).doubleValue();
	}

	/**
	 * The order matters: assertFields matches its flags to these fields by index.
	 */
	JTextField[] fields() {
		return new JTextField[] { panel.textKankei, panel.textKeisu, panel.textKoubai, panel.textRyuusoku,
				panel.textRyuuryou, panel.textRyusuiDanmenseki, panel.textJyunpen, panel.textKeisin };
	}

	@Test
	public void mainOpensTheCalculatorInItsFrame() {
		SuiriKeisan.main(new String[0]);
		Frame frame = null;
		// Keeps the last frame with exactly this title; the finally block disposes it so the
		// window does not outlive the test.
		for (Frame f : Frame.getFrames()) if ("水理計算(Ver.1.05)".equals(f.getTitle())) frame = f;
		try {
			assertTrue(frame.isVisible());
			SuiriKeisan shown = (SuiriKeisan) frame.getComponent(0);
			assertEquals("Weston", shown.radio1.getLabel());
			assertEquals("Bazin", shown.radio7.getLabel());
			assertEquals("実行", shown.jikkouButton.getLabel());
			assertTrue(shown.jikkouButton.getParent() == shown);
		} finally {
			frame.dispose();
		}
	}

	/**
	 * Needs one flag per field: true expects an enabled, white field and false a disabled, cyan
	 * one; either way the text must be empty.
	 */
	void assertFields(boolean... reads) {
		JTextField[] f = fields();
		for (int i = 0; i < f.length; i++) {
			assertEquals("field " + i, reads[i], f[i].isEnabled());
			assertEquals("field " + i, reads[i] ? Color.white : Color.cyan, f[i].getBackground());
			assertEquals("field " + i, "", f[i].getText());
		}
	}

	@Test
	public void choosingAFormulaEnablesColoursAndClearsItsFields() {
		// Filling every field first shows that choosing a formula clears old text rather than
		// finding it already empty.
		for (JTextField f : fields()) f.setText("9");
		select(panel.radio1);
		assertFields(true, false, false, false, true, false, false, false);
		for (JTextField f : fields()) f.setText("9");
		select(panel.radio5);
		assertFields(false, true, true, false, false, true, true, false);
	}

	@Test
	public void weston() throws Exception {
		select(panel.radio1);
		panel.textKankei.setText("200");
		panel.textRyuuryou.setText("30");
		press();
		// 0.954930 is 0.030 / (π × 0.1²), the 30 and 200 inputs taken as litres per second through
		// a 200 mm bore.
		assertEquals(0.954930, num(panel.textRyuusoku), 1e-5);
		assertEquals(1.895553, num(panel.textKoubai), 1e-5);
	}

	@Test
	public void hazenWilliams() throws Exception {
		select(panel.radio2);
		panel.textKankei.setText("1000");
		panel.textKeisu.setText("100");
		panel.textRyuuryou.setText("1000");
		press();
		assertEquals(2.128147, num(panel.textKoubai), 1e-5);
		assertEquals(1.279112, num(panel.textRyuusoku), 1e-5);
	}

	void circular(Checkbox radio, double velocity, double flow) throws Exception {
		select(radio);
		panel.textKankei.setText("400");
		panel.textKeisu.setText("0.013");
		panel.textKoubai.setText("2");
		press();
		assertEquals(velocity, num(panel.textRyuusoku), 1e-5);
		// Flow is about a hundred times larger than velocity, so its tolerance is looser; for
		// example 93.135413 = 0.741148 × π × 0.2² × 1000.
		assertEquals(flow, num(panel.textRyuuryou), 1e-4);
	}

	@Test
	public void circularKutter() throws Exception {
		circular(panel.radio3, 0.720188, 90.501482);
	}

	@Test
	public void circularManning() throws Exception {
		circular(panel.radio4, 0.741148, 93.135413);
	}

	void openChannel(Checkbox radio, String coefficient, double velocity, double flow) throws Exception {
		select(radio);
		panel.textRyusuiDanmenseki.setText("0.5");
		panel.textJyunpen.setText("2");
		panel.textKeisu.setText(coefficient);
		panel.textKoubai.setText("1");
		press();
		// 0.25 is the 0.5 area divided by the 2 perimeter, and each expected flow is velocity ×
		// 0.5 × 1000, e.g. 0.979326 × 500 = 489.663.
		assertEquals(0.25, num(panel.textKeisin), 1e-9);
		assertEquals(velocity, num(panel.textRyuusoku), 1e-5);
		assertEquals(flow, num(panel.textRyuuryou), 1e-4);
	}

	@Test
	public void openChannelKutter() throws Exception {
		openChannel(panel.radio5, "0.013", 0.979326, 489.663133);
	}

	@Test
	public void openChannelManning() throws Exception {
		openChannel(panel.radio6, "0.013", 0.965347, 482.673354);
	}

	@Test
	public void bazin() throws Exception {
		openChannel(panel.radio7, "0.46", 0.716454, 358.226766);
	}

	@Test
	public void aBlankRequiredFieldGivesNoOutput() {
		select(panel.radio1);
		panel.textKankei.setText("200");
		// The flow field is left blank, so pressing must leave both outputs empty.
		press();
		assertEquals("", panel.textRyuusoku.getText());
		assertEquals("", panel.textKoubai.getText());
	}

	@Test
	public void zeroInputsGiveZeroInsteadOfDividing() {
		// Each formula is given a zero in each argument position in turn, and must return exactly
		// 0.0 rather than NaN or infinity.
		SuiriKosiki k = new SuiriKosiki();
		assertEquals(0.0, k.RyuuSokuBazin(0, 0.46, 0.001), 0);
		assertEquals(0.0, k.RyuuSokuBazin(0.25, 0, 0.001), 0);
		assertEquals(0.0, k.RyuuSokuBazin(0.25, 0.46, 0), 0);
		assertEquals(0.0, k.RyuuSokuManning(0, 0.013, 0.001), 0);
		assertEquals(0.0, k.RyuuSokuManning(0.25, 0, 0.001), 0);
		assertEquals(0.0, k.RyuuSokuManning(0.25, 0.013, 0), 0);
		assertEquals(0.0, k.RyuuSokuKutter(0, 0.013, 0.001), 0);
		assertEquals(0.0, k.RyuuSokuKutter(0.25, 0, 0.001), 0);
		assertEquals(0.0, k.RyuuSokuKutter(0.25, 0.013, 0), 0);
		assertEquals(0.0, k.DousuiKoubaiWeston(0, 1), 0);
		assertEquals(0.0, k.DousuiKoubaiWeston(200, 0), 0);
		assertEquals(0.0, k.RyuuSokuEnkeikan(0, 0.03), 0);
		assertEquals(0.0, k.RyuuSokuEnkeikan(200, 0), 0);
	}
}
