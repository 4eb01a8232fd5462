/*
 * Builds a hydraulic calculation panel that runs as an applet or, through main, inside its own
 * frame, and computes velocity, flow or gradient with one of seven selectable formulas. Choosing a
 * radio button runs a handler reached through SuiriItem: it enables the fields that formula reads,
 * colors them white, colors the rest cyan and clears every field. Pressing the execute button runs
 * jikkouButton_ActionPerformed. That method checks the required fields are non-blank, parses them,
 * passes them to the shared SuiriKosiki instance and writes results and re-formatted inputs back.
 * The text fields are the only state the handlers share, and nothing is computed until a formula
 * is selected and the button is pressed.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.NumberFormat;

import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Extends Applet so a browser can host it, and main can also host it in a plain Frame. Because
 * init sets a null layout, every component's position comes from its own pixel bounds.
 */
public class SuiriKeisan extends Applet {

	/**
	 * Blank marker. A field counts as missing input only when its text equals this empty string
	 * exactly, so text made only of spaces counts as filled and reaches the parsers.
	 */
	String cKuuhaku = "";

    /**
     * One formula object is shared by every calculation branch. This class only calls it and keeps
     * no numeric state of its own between presses.
     */
    SuiriKosiki suiriKosiki = new SuiriKosiki();

	/**
	 * init swaps these placeholders for captioned labels before adding them to the panel, so only
	 * the instances created there are displayed.
	 */
	Label labelKankei = new Label();
	Label labelKeisu = new Label();
	Label labelKoubai = new Label();
	Label labelRyuusoku = new Label();
	Label labelRyuuryou = new Label();
	Label labelEnkeikan = new Label();
	Label labelJyunpen = new Label();
	Label labelRyusuiDanmenseki = new Label();
	Label labelKaisuiro = new Label();
	Label labelKeisin = new Label();
	Label labelKeisan = new Label();
	Label label = new Label();
	Label checkboxGroupLabel = new Label();

	/**
	 * init replaces these with 15-column, right-aligned fields. Which fields a formula reads is
	 * set by the radio handlers, and the button handler both parses and overwrites them.
	 */
	JTextField textKankei = new JTextField();
	JTextField textKeisu = new JTextField();
	JTextField textKoubai = new JTextField();
	JTextField textRyuusoku = new JTextField();
	JTextField textRyuuryou = new JTextField();
	JTextField textRyusuiDanmenseki = new JTextField();
	JTextField textJyunpen = new JTextField();
	JTextField textKeisin = new JTextField();

	/**
	 * The shared group makes the seven checkboxes mutually exclusive, so at most one getState() is
	 * true at a time. None is selected at start.
	 */
	CheckboxGroup Group1 = new CheckboxGroup();
	Checkbox radio1 = new Checkbox();
	Checkbox radio2 = new Checkbox();
	Checkbox radio3 = new Checkbox();
	Checkbox radio4 = new Checkbox();
	Checkbox radio5 = new Checkbox();
	Checkbox radio6 = new Checkbox();
	Checkbox radio7 = new Checkbox();

	/**
	 * Execute button. Its listener is the only path into the calculation.
	 */
	Button jikkouButton = new Button();


	/**
	 * Builds the panel and wires the listeners, and must run before the panel is usable. main
	 * calls it explicitly after showing the frame because no applet host calls it there.
	 */
	public void init() {
		try {
			// With a null layout the setBounds calls alone decide positions and sizes; a layout
			// manager would override them.
			setLayout(null);
			setBackground(Color.cyan);
			checkboxGroupLabel = new Label("公式の選択:");
			checkboxGroupLabel.setBounds(30, 0, 100, 25);
			add(checkboxGroupLabel);
			labelEnkeikan = new Label("円形管（満流時)");
			add(labelEnkeikan);
			labelEnkeikan.setBounds(100, 20, 120, 25);
			labelKaisuiro = new Label("開水路");
			add(labelKaisuiro);
			labelKaisuiro.setBounds(350, 20, 100, 25);
			
			// The first four checkboxes sit under the circular-pipe caption and the last three
			// under the open-channel caption. Since the Kutter and Manning labels repeat, handlers
			// tell checkboxes apart by object identity, never by label.
			radio1.setCheckboxGroup(Group1);
			radio1.setLabel("Weston");
			add(radio1);
			radio1.setBounds(20, 45, 150, 20);

			radio2.setCheckboxGroup(Group1);
			radio2.setLabel("HazenWilliams");
			add(radio2);
			radio2.setBounds(20, 70, 150, 20);

			radio3.setCheckboxGroup(Group1);
			radio3.setLabel("Kutter");
			add(radio3);
			radio3.setBounds(175, 45, 150, 20);

			radio4.setCheckboxGroup(Group1);
			radio4.setLabel("Manning");
			add(radio4);
			radio4.setBounds(175, 70, 150, 20);

			radio5.setCheckboxGroup(Group1);
			radio5.setLabel("Kutter");
			add(radio5);
			radio5.setBounds(330, 45, 100, 20);

			radio6.setCheckboxGroup(Group1);
			radio6.setLabel("Manning");
			add(radio6);
			radio6.setBounds(330, 70, 100, 20);

			radio7.setCheckboxGroup(Group1);
			radio7.setLabel("Bazin");
			add(radio7);
			radio7.setBounds(430, 45, 80, 20);

			labelKankei = new Label("管径(mm)");
			add(labelKankei);
			labelKankei.setBounds(30, 95, 100, 30);

			// The 15-column hint does not govern the size here; the explicit bounds set the width
			// under the null layout.
			textKankei = new JTextField(15);
			add(textKankei);
			textKankei.setBounds(160, 95, 100, 30);
			textKankei.setHorizontalAlignment(SwingConstants.RIGHT);


			labelKeisu = new Label("流速(粗度)係数");
			add(labelKeisu);
			labelKeisu.setBounds(30, 130, 100, 30);

			textKeisu = new JTextField(15);
			add(textKeisu);
			textKeisu.setBounds(160, 130, 100, 30);
			textKeisu.setHorizontalAlignment(SwingConstants.RIGHT);

			labelKoubai = new Label("勾配(°/。。)");
			add(labelKoubai);
			labelKoubai.setBounds(30, 165, 100, 30);

			textKoubai = new JTextField(15);
			add(textKoubai);
			textKoubai.setBounds(160, 165, 100, 30);
			textKoubai.setHorizontalAlignment(SwingConstants.RIGHT);


			labelRyuusoku = new Label("流速(m/s)");
			add(labelRyuusoku);
			labelRyuusoku.setBounds(30, 200, 100, 30);

			textRyuusoku = new JTextField(15);
			add(textRyuusoku);
			textRyuusoku.setBounds(160, 200, 100, 30);
			textRyuusoku.setHorizontalAlignment(SwingConstants.RIGHT);

			labelRyuuryou = new Label("流量(L/s)");
			add(labelRyuuryou);
			labelRyuuryou.setBounds(30, 235, 100, 30);

			textRyuuryou = new JTextField(15);
			add(textRyuuryou);
			textRyuuryou.setBounds(160, 235, 100, 30);
			textRyuuryou.setHorizontalAlignment(SwingConstants.RIGHT);

			labelRyusuiDanmenseki = new Label("流水断面積(m^2)");
			add(labelRyusuiDanmenseki);
			labelRyusuiDanmenseki.setBounds(340, 95, 100, 30);
			
			// Area, perimeter and the derived radius sit in a second column and are read or
			// written only by the open-channel branches.
			textRyusuiDanmenseki = new JTextField(15);
			add(textRyusuiDanmenseki);
			textRyusuiDanmenseki.setBounds(340, 130, 100, 30);
			textRyusuiDanmenseki.setHorizontalAlignment(SwingConstants.RIGHT);
			
			labelJyunpen = new Label("潤辺(m)");
			add(labelJyunpen);
			labelJyunpen.setBounds(340, 165, 100, 30);
			
			textJyunpen = new JTextField(15);
			add(textJyunpen);
			textJyunpen.setBounds(340, 200, 100, 30);
			textJyunpen.setHorizontalAlignment(SwingConstants.RIGHT);
			
			labelKeisin = new Label("径深(m)");
			add(labelKeisin);
			labelKeisin.setBounds(340, 235, 100, 30);

			textKeisin = new JTextField(15);
			add(textKeisin);
			textKeisin.setBounds(340, 270, 100, 30);
			textKeisin.setHorizontalAlignment(SwingConstants.RIGHT);

			labelKeisan = new Label("計算 =>");
			add(labelKeisan);
			labelKeisan.setBounds(30, 270, 100, 30);

			jikkouButton = new Button("実行");
			add(jikkouButton);
			jikkouButton.setBounds(160, 270, 100, 30);
			jikkouButton.setBackground(Color.green);
			
			// Only these five fields are blanked here. The three open-channel fields are new
			// fields with no text, which getText reports as the empty string.
			textKankei.setText(cKuuhaku);
			textKeisu.setText(cKuuhaku);
			textKoubai.setText(cKuuhaku);
			textRyuusoku.setText(cKuuhaku);
			textRyuuryou.setText(cKuuhaku);


	// One SuiriAction forwards button presses, and a single SuiriItem instance serves all seven
	// checkboxes, distinguishing them by event source.
	SuiriAction suiriAction = new SuiriAction();
	jikkouButton.addActionListener(suiriAction);		

	SuiriItem suiriItem = new SuiriItem();
	radio1.addItemListener(suiriItem);

	radio2.addItemListener(suiriItem);

	radio3.addItemListener(suiriItem);

	radio4.addItemListener(suiriItem);

	radio5.addItemListener(suiriItem);

	radio6.addItemListener(suiriItem);

	radio7.addItemListener(suiriItem);


		} catch (Throwable t) {
			handleException(t);
		}
	}




	/**
	 * Standalone entry point. It hosts the applet in a Frame, ends the program when the window is
	 * closed, then calls init and start by hand, in the order an applet host would.
	 */
	public static void main(String args[]) {
	try{


		Frame tasitamonF=new Frame("水理計算(Ver.1.05)");
	       SuiriKeisan suiriKeisan=new SuiriKeisan();
	       // A Frame's default BorderLayout puts the applet in the center region, so it fills the
	       // frame's content area.
	       tasitamonF.add("Center",suiriKeisan);		
		tasitamonF.setSize(500,400);
		tasitamonF.show();

		// An AWT frame ignores its close box unless a listener acts on it, so this listener is
		// what lets the window end the program.
		tasitamonF.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e){
			  	System.exit(0);
			}
		});

		tasitamonF.setVisible(true);
  		
  		suiriKeisan.init();
  		suiriKeisan.start();

	} catch (Throwable t) {
  		// Any Throwable from frame setup, init or start lands here. The message goes to
  		// System.err, but the stack trace goes to System.out.
  		System.err.println("java.applet.Applet の main() で例外が発生しました");
                t.printStackTrace(System.out);
	}
	}







	private void handleException(Throwable t) {
	}


	/**
	 * Sends button events to the outer instance's jikkouButton_ActionPerformed, so the calculation
	 * code stays next to the fields it uses.
	 */
	class SuiriAction implements ActionListener{
			public void actionPerformed(ActionEvent e){

				SuiriKeisan.this.jikkouButton_ActionPerformed(e);
			}

	}








/**
 * Runs the formula of the selected radio button. Branches are tested in this order: Bazin,
 * open-channel Kutter, open-channel Manning, circular Manning, circular Kutter, HazenWilliams,
 * Weston. The group allows one selection, so at most one branch runs. Inside a branch, a blank
 * required field ends the method with no output; otherwise inputs are parsed, intermediates
 * derived, SuiriKosiki called and the fields rewritten.
 */
void jikkouButton_ActionPerformed(java.awt.event.ActionEvent event) {
		
	int KankeiKankei = 0;
	int KankeiKeisu = 0;
	int KankeiKoubai = 0;
	int KankeiRyuusoku = 0;
	int KankeiRyuuryou = 0;
	int KankeiKeisin = 0;
	int KankeiJyunpen = 0;
	
	boolean Kansuu_Weston;
	boolean Kansuu_HazenWilliams;
	boolean Kansuu_enkeikan_Kutter;
	boolean Kansuu_enkeikan_Manning;
	boolean Kansuu_kaisui_Kutter;
	boolean Kansuu_kaisui_Manning;
	boolean Kansuu_Bazin;
	
	int inKankei1 = 0;
	int inKankei2 = 0;
	double inKeisu = 0;
	double inKoubai = 0;
	double inRyuuryou = 0;
	double inRyuusoku = 0;
	double inKeisin = 0;
	double inJyunpen = 0;

	// Snapshot of the group's selection. If no checkbox has been chosen, all seven are false and a
	// press only resets field colors and enabled states.
	Kansuu_Weston = radio1.getState();
	Kansuu_HazenWilliams = radio2.getState();
	Kansuu_enkeikan_Kutter = radio3.getState();
	Kansuu_enkeikan_Manning = radio4.getState();
	Kansuu_kaisui_Kutter = radio5.getState();
	Kansuu_kaisui_Manning = radio6.getState();
	Kansuu_Bazin = radio7.getState();

	
	// Output formatter using the default locale's number style with at most six decimals, so
	// 0.123456789 shows as 0.123457. Large values may gain grouping separators, as in 1,234.5,
	// where the locale uses them.
	NumberFormat fscale = NumberFormat.getNumberInstance();
	fscale.setMaximumFractionDigits(6);

	//色を初期化
	try{
	// Sets all eight fields back to white and enabled before any branch runs, overriding the
	// pattern left by the last radio handler. Exceptions from this step are swallowed, so they
	// cannot stop the calculation.
	textKankei.setBackground(Color.white);
	textKankei.repaint();
	textKeisu.setBackground(Color.white);
	textKeisu.repaint();
	textKoubai.setBackground(Color.white);
	textKoubai.repaint();
	textRyuusoku.setBackground(Color.white);
	textRyuusoku.repaint();
	textRyuuryou.setBackground(Color.white);
	textRyuuryou.repaint();
        textRyusuiDanmenseki.setBackground(Color.white);
	textRyusuiDanmenseki.repaint();
        textJyunpen.setBackground(Color.white);
	textJyunpen.repaint();
        textKeisin.setBackground(Color.white);
	textKeisin.repaint();

        // From here on every field is editable again, whatever the selected formula.
        textKankei.setEnabled(true);
        textKeisu.setEnabled(true);
        textKoubai.setEnabled(true);
        textRyuusoku.setEnabled(true);
        textRyuuryou.setEnabled(true);
        textRyusuiDanmenseki.setEnabled(true);
        textJyunpen.setEnabled(true);
        textKeisin.setEnabled(true);
	}
	catch(Exception e) {}


	//計算　b) Bazin
	if (Kansuu_Bazin){
		// Each empty statement acts as a guard. A blank area, perimeter, coefficient or gradient
		// ends the chain here with no output, so all four must be filled.
		if ( textRyusuiDanmenseki.getText().equals(cKuuhaku)) ;
		else if ( textJyunpen.getText().equals(cKuuhaku)) ;
		else if ( textKeisu.getText().equals(cKuuhaku)) ;
		else if ( textKoubai.getText().equals(cKuuhaku)) ;
		else {

      	double inRyusuiDanmenseki = 0;
      	double inKeisuB = 0;
      	double inRyuusokuB = 0;
       	double inKoubaiB = 0;
        // Double.valueOf ignores surrounding spaces, but non-numeric text throws
        // NumberFormatException, which this handler does not catch.
        inRyusuiDanmenseki = Double.valueOf(textRyusuiDanmenseki.getText()).doubleValue();
        inJyunpen = Double.valueOf(textJyunpen.getText()).doubleValue();
      	inKeisuB = Double.valueOf(textKeisu.getText()).doubleValue();
      	inKoubaiB = Double.valueOf(textKoubai.getText()).doubleValue();

        // The derived radius is area over perimeter, for example 0.5 / 2.0 = 0.25. Under double
        // arithmetic a zero perimeter yields Infinity, or NaN when the area is also zero.
        inKeisin = inRyusuiDanmenseki	/inJyunpen;

	// The gradient field is divided by 1000 before the call, so an entry of 2 is passed as 0.002.
	inRyuusokuB = suiriKosiki.RyuuSokuBazin( inKeisin, inKeisuB, inKoubaiB/1000);
        // Flow is computed from the area and the velocity just found, so the velocity call must
        // come first.
        inRyuuryou = suiriKosiki.RyuuryouDA( inRyusuiDanmenseki, inRyuusokuB );
	
        // Inputs are echoed back through Double.toString, which rewrites their text, so 2 shows as
        // 2.0. Derived values use the six-decimal formatter instead.
        textRyusuiDanmenseki.setText(Double.toString(inRyusuiDanmenseki));
        textJyunpen.setText(Double.toString(inJyunpen));
        textKeisin.setText(fscale.format(inKeisin));

        textKeisu.setText(Double.toString(inKeisuB));
        textKoubai.setText(Double.toString(inKoubaiB));
        textRyuusoku.setText(fscale.format(inRyuusokuB));
        // The flow is multiplied by 1000 for the L/s field, so 0.05 displays as 50.
        textRyuuryou.setText(fscale.format(inRyuuryou*1000));
	}
	}

	//計算　a) Kutter
	else if (Kansuu_kaisui_Kutter){
		// Same guards, parsing and output as the Bazin branch; only the velocity formula differs.
		if ( textRyusuiDanmenseki.getText().equals(cKuuhaku)) ;
		else if ( textJyunpen.getText().equals(cKuuhaku)) ;
		else if ( textKeisu.getText().equals(cKuuhaku)) ;
		else if ( textKoubai.getText().equals(cKuuhaku)) ;
		else {

      	double inRyusuiDanmenseki = 0;
      	double inKeisuK = 0;
      	double inRyuusokuk = 0;
       	double inKoubaiK = 0;
        // Parsed exactly as in the Bazin branch, with the same NumberFormatException on
        // non-numeric text.
        inRyusuiDanmenseki = Double.valueOf(textRyusuiDanmenseki.getText()).doubleValue();
        inJyunpen = Double.valueOf(textJyunpen.getText()).doubleValue();
      	inKeisuK = Double.valueOf(textKeisu.getText()).doubleValue();
      	inKoubaiK = Double.valueOf(textKoubai.getText()).doubleValue();

        inKeisin = inRyusuiDanmenseki/inJyunpen;

	// Kutter velocity from the area-over-perimeter radius, the coefficient and the gradient
	// divided by 1000.
	inRyuusokuk = suiriKosiki.RyuuSokuKutter( inKeisin, inKeisuK, inKoubaiK/1000);
        inRyuuryou = suiriKosiki.RyuuryouDA( inRyusuiDanmenseki, inRyuusokuk );
	
        textRyusuiDanmenseki.setText(Double.toString(inRyusuiDanmenseki));
        textJyunpen.setText(Double.toString(inJyunpen));
        textKeisin.setText(fscale.format(inKeisin));

        textKeisu.setText(Double.toString(inKeisuK));
        textKoubai.setText(Double.toString(inKoubaiK));
        textRyuusoku.setText(fscale.format(inRyuusokuk));
        textRyuuryou.setText(fscale.format(inRyuuryou*1000));
	}
	}

	//計算　a) Manning
	else if (Kansuu_kaisui_Manning){
		// Mirrors the open-channel Kutter branch but uses the Manning velocity formula.
		if ( textRyusuiDanmenseki.getText().equals(cKuuhaku)) ;
		else if ( textJyunpen.getText().equals(cKuuhaku)) ;
		else if ( textKeisu.getText().equals(cKuuhaku)) ;
		else if ( textKoubai.getText().equals(cKuuhaku)) ;
		else {

      	double inRyusuiDanmenseki = 0;
      	double inKeisuM = 0;
      	double inRyuusokuM = 0;
       	double inKoubaiM = 0;
        inRyusuiDanmenseki = Double.valueOf(textRyusuiDanmenseki.getText()).doubleValue();
        inJyunpen = Double.valueOf(textJyunpen.getText()).doubleValue();
      	inKeisuM = Double.valueOf(textKeisu.getText()).doubleValue();
      	inKoubaiM = Double.valueOf(textKoubai.getText()).doubleValue();

        inKeisin = inRyusuiDanmenseki	/inJyunpen;

	// The gradient is scaled the same way, so 2 becomes 0.002.
	inRyuusokuM = suiriKosiki.RyuuSokuManning( inKeisin, inKeisuM, inKoubaiM/1000);

        inRyuuryou = suiriKosiki.RyuuryouDA( inRyusuiDanmenseki, inRyuusokuM );
	
        textRyusuiDanmenseki.setText(Double.toString(inRyusuiDanmenseki));
        textJyunpen.setText(Double.toString(inJyunpen));
        textKeisin.setText(fscale.format(inKeisin));

        textKeisu.setText(Double.toString(inKeisuM));
        textKoubai.setText(Double.toString(inKoubaiM));
        textRyuusoku.setText(fscale.format(inRyuusokuM));
        textRyuuryou.setText(fscale.format(inRyuuryou*1000));

	}
	}


	//計算　円形・Manning
	else if (Kansuu_enkeikan_Manning){
		// The circular branches need only diameter, coefficient and gradient. Area and radius are
		// derived from the diameter, and the three open-channel fields are neither read nor
		// written.
		if ( textKankei.getText().equals(cKuuhaku)) ;
		else if ( textKeisu.getText().equals(cKuuhaku)) ;
		else if ( textKoubai.getText().equals(cKuuhaku)) ;
		else {

      	double inRyusuiDanmenseki = 0;
      	double inKeisuM = 0;
      	double inRyuusokuM = 0;
       	double inKoubaiM = 0;
	        // The diameter must be a whole number: Integer.parseInt rejects decimals such as
	        // 150.5. The trim is needed because parseInt also rejects surrounding spaces.
	        inKankei1 = Integer.parseInt(textKankei.getText().trim());
      	inKeisuM = Double.valueOf(textKeisu.getText()).doubleValue();
      	inKoubaiM = Double.valueOf(textKoubai.getText()).doubleValue();

        // Area and radius here depend on the diameter alone, which is why the circular mode does
        // not read the area or perimeter fields.
        inRyusuiDanmenseki = suiriKosiki.RyuusuiDanmensekiEnkeikan(inKankei1);
	suiriKosiki.JyunpenEnkeikan(inKankei1);
        inKeisin = suiriKosiki.KeisinEnkeikan(inKankei1);

	inRyuusokuM = suiriKosiki.RyuuSokuManning( inKeisin, inKeisuM, inKoubaiM/1000);

        inRyuuryou = suiriKosiki.RyuuryouDA( inRyusuiDanmenseki, inRyuusokuM );

        // Writes back only the circular-pipe fields: diameter as an integer, inputs through
        // Double.toString, and velocity and L/s flow through the formatter.
        textKankei.setText(Integer.toString(inKankei1));
        textKeisu.setText(Double.toString(inKeisuM));
        textKoubai.setText(Double.toString(inKoubaiM));
        textRyuusoku.setText(fscale.format(inRyuusokuM));
        textRyuuryou.setText(fscale.format(inRyuuryou*1000));

	}
	}

	//計算　円形・Kutter
	else if (Kansuu_enkeikan_Kutter){
		// Same flow as the circular Manning branch, but with the Kutter velocity formula.
		if ( textKankei.getText().equals(cKuuhaku)) ;
		else if ( textKeisu.getText().equals(cKuuhaku)) ;
		else if ( textKoubai.getText().equals(cKuuhaku)) ;
		else {

      	double inRyusuiDanmenseki = 0;
      	double inKeisuK = 0;
      	double inRyuusokuk = 0;
       	double inKoubaiK = 0;
	        inKankei1 = Integer.parseInt(textKankei.getText().trim());
      	inKeisuK = Double.valueOf(textKeisu.getText()).doubleValue();
      	inKoubaiK = Double.valueOf(textKoubai.getText()).doubleValue();

        // Same diameter-only derivation of area and radius as in the circular Manning branch.
        inRyusuiDanmenseki = suiriKosiki.RyuusuiDanmensekiEnkeikan(inKankei1);
	suiriKosiki.JyunpenEnkeikan(inKankei1);
        inKeisin = suiriKosiki.KeisinEnkeikan(inKankei1);

	inRyuusokuk = suiriKosiki.RyuuSokuKutter( inKeisin, inKeisuK, inKoubaiK/1000);

        inRyuuryou = suiriKosiki.RyuuryouDA( inRyusuiDanmenseki, inRyuusokuk );

        textKankei.setText(Integer.toString(inKankei1));
        textKeisu.setText(Double.toString(inKeisuK));
        textKoubai.setText(Double.toString(inKoubaiK));
        // Velocity and flow are formatted to six decimals, with flow scaled by 1000 for the L/s
        // field.
        textRyuusoku.setText(fscale.format(inRyuusokuk));
        textRyuuryou.setText(fscale.format(inRyuuryou*1000));

	}
	}

	//計算　円形・HazenWilliams
	else if (Kansuu_HazenWilliams){
		// HazenWilliams works the other way round: from diameter, coefficient and flow it finds
		// the gradient, then the velocity, so the gradient field is never read.
		if ( textKankei.getText().equals(cKuuhaku)) ;
		else if ( textKeisu.getText().equals(cKuuhaku)) ;
		else if ( textRyuuryou.getText().equals(cKuuhaku)) ;
		else {

	        // The coefficient is parsed as an int here, so 130 is accepted but 130.5 throws
	        // NumberFormatException.
	        int inKeisuH = 0;
	        inKankei1 = Integer.parseInt(textKankei.getText().trim());
	        inKeisuH = Integer.parseInt(textKeisu.getText().trim());
                // Flow is entered in L/s and divided by 1000 before the gradient call, so 50 is
                // passed as 0.05.
                inRyuuryou = Double.valueOf(textRyuuryou.getText()).doubleValue();

	//流量→勾配
        inKoubai = suiriKosiki.DousuiKoubaiHW( inKankei1, inKeisuH, inRyuuryou/1000);

	//勾配→流速
        inRyuusoku = suiriKosiki.RyuuSokuHW( inKankei1, inKeisuH, inKoubai);

        // The gradient comes back as a ratio and is shown times 1000, so 0.002 displays as 2. The
        // velocity call received the unscaled ratio.
        textKankei.setText(Integer.toString(inKankei1));
        textKeisu.setText(Integer.toString(inKeisuH));
        textKoubai.setText(fscale.format(inKoubai*1000));
        textRyuusoku.setText(fscale.format(inRyuusoku));
        textRyuuryou.setText(Double.toString(inRyuuryou));
	}

	}
	else if(Kansuu_Weston){
		// Weston needs only diameter and flow. The coefficient field is neither read nor written.
		if ( textKankei.getText().equals(cKuuhaku) ) ;
		else if ( textRyuuryou.getText().equals(cKuuhaku) ) ;
		else {

	        inKankei1 = Integer.parseInt(textKankei.getText().trim());
      	// Flow is divided by 1000 for the velocity call, and that velocity then feeds the Weston
      	// gradient call, so the two calls must run in this order.
      	inRyuuryou= Double.valueOf(textRyuuryou.getText()).doubleValue();


	//流量→流速
        inRyuusoku = suiriKosiki.RyuuSokuEnkeikan( inKankei1, inRyuuryou/1000);

	//流速→勾配
        inKoubai = suiriKosiki.DousuiKoubaiWeston(inKankei1, inRyuusoku);

        // The gradient is shown times 1000, as in the HazenWilliams branch, and the flow is echoed
        // through Double.toString.
        textKankei.setText(Integer.toString(inKankei1));
        textKoubai.setText(fscale.format(inKoubai*1000));
        textRyuusoku.setText(fscale.format(inRyuusoku));
        textRyuuryou.setText(Double.toString(inRyuuryou));

	}

	}	 


}

	
		/**
		 * Routes item events by comparing the source object. radio3 and radio4 share one handler
		 * because both enable the same three inputs. The kind of state change is not checked, so
		 * the handler runs for any item event a checkbox fires.
		 */
		class SuiriItem implements ItemListener{
		public void itemStateChanged (ItemEvent e){
			Object source=e.getSource();
			if(source== radio1){
				SuiriKeisan.this.radio1_ItemStateChanged (e);
			}
			else if(source== radio2){
				SuiriKeisan.this.radio2_ItemStateChanged (e);
			}
			else if(source== radio3 ||source==radio4){
				SuiriKeisan.this.radio34_ItemStateChanged (e);
			}
			else if(source== radio5){
				SuiriKeisan.this.radio5_ItemStateChanged (e);
			}
			
			else if(source== radio6){
				SuiriKeisan.this.radio6_ItemStateChanged (e);
			}
			else if(source== radio7){
				SuiriKeisan.this.radio7_ItemStateChanged (e);
			}
		}
      	};



						
	/**
	 * Weston setup. Fields are enabled first, then recolored and cleared, so the user starts with
	 * blank diameter and flow fields.
	 */
	void radio1_ItemStateChanged(java.awt.event.ItemEvent event) {
		radio1_ItemStateChanged_Interaction1(event);
		radio1_ItemStateChanged_Interaction2(event);
	}




	/**
	 * The enabled set is exactly what the Weston branch reads: diameter and flow.
	 */
	void radio1_ItemStateChanged_Interaction1(java.awt.event.ItemEvent event) {
		try{
			textKankei.setEnabled(true);
			textKeisu.setEnabled(false);
			textKoubai.setEnabled(false);
			textRyuusoku.setEnabled(false);
			textRyuuryou.setEnabled(true);
                        textRyusuiDanmenseki.setEnabled(false);
			textJyunpen.setEnabled(false);
                        textKeisin.setEnabled(false);
			}	catch(Exception e) {}
			
			}
	
			/**
			 * White marks the fields the formula reads and cyan the rest, matching the panel
			 * background. Every field is then blanked, so values left from another formula cannot
			 * pass the non-blank checks.
			 */
			void radio1_ItemStateChanged_Interaction2(java.awt.event.ItemEvent event) {
		try{

			//色
			
			textKankei.setBackground(Color.white);
			textKankei.repaint();
			textKeisu.setBackground(Color.cyan);
			textKeisu.repaint();
			textKoubai.setBackground(Color.cyan);
			textKoubai.repaint();
			textRyuusoku.setBackground(Color.cyan);
			textRyuusoku.repaint();
			textRyuuryou.setBackground(Color.white);
			textRyuuryou.repaint();
			textRyusuiDanmenseki.setBackground(Color.cyan);
			textRyusuiDanmenseki.repaint();
			textJyunpen.setBackground(Color.cyan);
			textJyunpen.repaint();
			textKeisin.setBackground(Color.cyan);
			textKeisin.repaint();

			//初期化

			textKankei.setText(cKuuhaku);
			textKeisu.setText(cKuuhaku);
			textKoubai.setText(cKuuhaku);
			textRyuusoku.setText(cKuuhaku);
			textRyuuryou.setText(cKuuhaku);
                        textRyusuiDanmenseki.setText(cKuuhaku);
			textJyunpen.setText(cKuuhaku);
                        textKeisin.setText(cKuuhaku);
			}
			catch(Exception e) {}
				
			}


	/**
	 * HazenWilliams setup, using the same enable, then recolor-and-clear order as the other
	 * handlers.
	 */
	void radio2_ItemStateChanged(java.awt.event.ItemEvent event) {
		radio2_ItemStateChanged_Interaction1(event);
		radio2_ItemStateChanged_Interaction2(event);
	}




	/**
	 * Diameter, coefficient and flow are the three fields the HazenWilliams branch reads.
	 */
	void radio2_ItemStateChanged_Interaction1(java.awt.event.ItemEvent event) {
		try{
			textKankei.setEnabled(true);
			textKeisu.setEnabled(true);
			textKoubai.setEnabled(false);
			textRyuusoku.setEnabled(false);
			textRyuuryou.setEnabled(true);
			textRyusuiDanmenseki.setEnabled(false);
			textJyunpen.setEnabled(false);
			textKeisin.setEnabled(false);
			}	catch(Exception e) {}
			
			}
	
	/**
	 * White for those three inputs, cyan elsewhere, and all text cleared.
	 */
	void radio2_ItemStateChanged_Interaction2(java.awt.event.ItemEvent event) {
		try{

			//色
									
			textKankei.setBackground(Color.white);
			textKankei.repaint();
			textKeisu.setBackground(Color.white);
			textKeisu.repaint();
			textKoubai.setBackground(Color.cyan);
			textKoubai.repaint();
			textRyuusoku.setBackground(Color.cyan);
			textRyuusoku.repaint();
			textRyuuryou.setBackground(Color.white);
			textRyuuryou.repaint();
			textRyusuiDanmenseki.setBackground(Color.cyan);
			textRyusuiDanmenseki.repaint();
			textJyunpen.setBackground(Color.cyan);
			textJyunpen.repaint();
			textKeisin.setBackground(Color.cyan);
			textKeisin.repaint();

			//初期化

			textKankei.setText(cKuuhaku);
			textKeisu.setText(cKuuhaku);
			textKoubai.setText(cKuuhaku);
			textRyuusoku.setText(cKuuhaku);
			textRyuuryou.setText(cKuuhaku);
			textRyusuiDanmenseki.setText(cKuuhaku);
			textJyunpen.setText(cKuuhaku);
			textKeisin.setText(cKuuhaku);
			}
			catch(Exception e) {}
				
			}




	/**
	 * Shared by circular Kutter and circular Manning, whose branches read the same inputs.
	 */
	void radio34_ItemStateChanged(java.awt.event.ItemEvent event) {
		radio34_ItemStateChanged_Interaction1(event);
		radio34_ItemStateChanged_Interaction2(event);
	}




	/**
	 * Enables diameter, coefficient and gradient. Velocity and flow stay disabled because both
	 * circular branches compute them.
	 */
	void radio34_ItemStateChanged_Interaction1(java.awt.event.ItemEvent event) {
		try{
			textKankei.setEnabled(true);
			textKeisu.setEnabled(true);
			textKoubai.setEnabled(true);
			textRyuusoku.setEnabled(false);
			textRyuuryou.setEnabled(false);
			textRyusuiDanmenseki.setEnabled(false);
			textJyunpen.setEnabled(false);
			textKeisin.setEnabled(false);
			}	catch(Exception e) {}
			
			}
	
	/**
	 * Colors and clearing follow the enabled set above: white for the three inputs, cyan for the
	 * other five.
	 */
	void radio34_ItemStateChanged_Interaction2(java.awt.event.ItemEvent event) {
		try{

			//色

			textKankei.setBackground(Color.white);
			textKankei.repaint();
			textKeisu.setBackground(Color.white);
			textKeisu.repaint();
			textKoubai.setBackground(Color.white);
			textKoubai.repaint();
			textRyuusoku.setBackground(Color.cyan);
			textRyuusoku.repaint();
			textRyuuryou.setBackground(Color.cyan);
			textRyuuryou.repaint();
			textRyusuiDanmenseki.setBackground(Color.cyan);
			textRyusuiDanmenseki.repaint();
			textJyunpen.setBackground(Color.cyan);
			textJyunpen.repaint();
			textKeisin.setBackground(Color.cyan);
			textKeisin.repaint();

			//初期化

			textKankei.setText(cKuuhaku);
			textKeisu.setText(cKuuhaku);
			textKoubai.setText(cKuuhaku);
			textRyuusoku.setText(cKuuhaku);
			textRyuuryou.setText(cKuuhaku);
			textRyusuiDanmenseki.setText(cKuuhaku);
			textJyunpen.setText(cKuuhaku);
			textKeisin.setText(cKuuhaku);
			}
			catch(Exception e) {}
				
			}


	/**
	 * Open-channel Kutter setup.
	 */
	void radio5_ItemStateChanged(java.awt.event.ItemEvent event) {
		radio5_ItemStateChanged_Interaction1(event);
		radio5_ItemStateChanged_Interaction2(event);
	}




	/**
	 * Enables the four fields every open-channel branch requires: coefficient, gradient, area and
	 * perimeter. The derived radius stays disabled.
	 */
	void radio5_ItemStateChanged_Interaction1(java.awt.event.ItemEvent event) {
		try{
			textKankei.setEnabled(false);
			textKeisu.setEnabled(true);
			textKoubai.setEnabled(true);
			textRyuusoku.setEnabled(false);
			textRyuuryou.setEnabled(false);
			textRyusuiDanmenseki.setEnabled(true);
			textJyunpen.setEnabled(true);
			textKeisin.setEnabled(false);
			}	catch(Exception e) {}
			
			}
	
	/**
	 * White for those four inputs, cyan for the diameter and the computed fields, then everything
	 * cleared.
	 */
	void radio5_ItemStateChanged_Interaction2(java.awt.event.ItemEvent event) {
		try{

			//色

			textKankei.setBackground(Color.cyan);
			textKankei.repaint();
			textKeisu.setBackground(Color.white);
			textKeisu.repaint();
			textKoubai.setBackground(Color.white);
			textKoubai.repaint();
			textRyuusoku.setBackground(Color.cyan);
			textRyuusoku.repaint();
			textRyuuryou.setBackground(Color.cyan);
			textRyuuryou.repaint();
			textRyusuiDanmenseki.setBackground(Color.white);
			textRyusuiDanmenseki.repaint();
			textJyunpen.setBackground(Color.white);
			textJyunpen.repaint();
			textKeisin.setBackground(Color.cyan);
			textKeisin.repaint();
			
			//初期化
			
			textKankei.setText(cKuuhaku);
			textKeisu.setText(cKuuhaku);
			textKoubai.setText(cKuuhaku);
			textRyuusoku.setText(cKuuhaku);
			textRyuuryou.setText(cKuuhaku);
			textRyusuiDanmenseki.setText(cKuuhaku);
			textJyunpen.setText(cKuuhaku);
			textKeisin.setText(cKuuhaku);
			}
			catch(Exception e) {}
				
			}

				
	
	
	/**
	 * Open-channel Manning setup, with the same field pattern as radio5.
	 */
	void radio6_ItemStateChanged(java.awt.event.ItemEvent event) {
		radio6_ItemStateChanged_Interaction1(event);
		radio6_ItemStateChanged_Interaction2(event);
	}




	/**
	 * Same four enabled inputs as radio5, since the Manning branch runs the same guards.
	 */
	void radio6_ItemStateChanged_Interaction1(java.awt.event.ItemEvent event) {
		try{
			textKankei.setEnabled(false);
			textKeisu.setEnabled(true);
			textKoubai.setEnabled(true);
			textRyuusoku.setEnabled(false);
			textRyuuryou.setEnabled(false);
			textRyusuiDanmenseki.setEnabled(true);
			textJyunpen.setEnabled(true);
			textKeisin.setEnabled(false);
			}	catch(Exception e) {}
			
			}
	
	/**
	 * Same white and cyan split and full clearing as radio5.
	 */
	void radio6_ItemStateChanged_Interaction2(java.awt.event.ItemEvent event) {
		try{

			//色
									
			textKankei.setBackground(Color.cyan);
			textKankei.repaint();
			textKeisu.setBackground(Color.white);
			textKeisu.repaint();
			textKoubai.setBackground(Color.white);
			textKoubai.repaint();
			textRyuusoku.setBackground(Color.cyan);
			textRyuusoku.repaint();
			textRyuuryou.setBackground(Color.cyan);
			textRyuuryou.repaint();
			textRyusuiDanmenseki.setBackground(Color.white);
			textRyusuiDanmenseki.repaint();
			textJyunpen.setBackground(Color.white);
			textJyunpen.repaint();
			textKeisin.setBackground(Color.cyan);
			textKeisin.repaint();

			//初期化

			textKankei.setText(cKuuhaku);
			textKeisu.setText(cKuuhaku);
			textKoubai.setText(cKuuhaku);
			textRyuusoku.setText(cKuuhaku);
			textRyuuryou.setText(cKuuhaku);
			textRyusuiDanmenseki.setText(cKuuhaku);
			textJyunpen.setText(cKuuhaku);
			textKeisin.setText(cKuuhaku);
			}
			catch(Exception e) {}
				
			}


	/**
	 * Bazin setup, using the same four inputs as the other open-channel formulas.
	 */
	void radio7_ItemStateChanged(java.awt.event.ItemEvent event) {
		radio7_ItemStateChanged_Interaction1(event);
		radio7_ItemStateChanged_Interaction2(event);
	}




	/**
	 * Enables coefficient, gradient, area and perimeter, the fields the Bazin branch checks before
	 * computing.
	 */
	void radio7_ItemStateChanged_Interaction1(java.awt.event.ItemEvent event) {
		try{
			
			textKankei.setEnabled(false);
			textKeisu.setEnabled(true);
			textKoubai.setEnabled(true);
			textRyuusoku.setEnabled(false);
			textRyuuryou.setEnabled(false);
			textRyusuiDanmenseki.setEnabled(true);
			textJyunpen.setEnabled(true);
			textKeisin.setEnabled(false);
			}	catch(Exception e) {}
			
			}
	
	/**
	 * Same white and cyan split and full clearing as the other open-channel handlers.
	 */
	void radio7_ItemStateChanged_Interaction2(java.awt.event.ItemEvent event) {
		try{

			//色

			textKankei.setBackground(Color.cyan);
			textKankei.repaint();
			textKeisu.setBackground(Color.white);
			textKeisu.repaint();
			textKoubai.setBackground(Color.white);
			textKoubai.repaint();
			textRyuusoku.setBackground(Color.cyan);
			textRyuusoku.repaint();
			textRyuuryou.setBackground(Color.cyan);
			textRyuuryou.repaint();
			textRyusuiDanmenseki.setBackground(Color.white);
			textRyusuiDanmenseki.repaint();
			textJyunpen.setBackground(Color.white);
			textJyunpen.repaint();
			textKeisin.setBackground(Color.cyan);
			textKeisin.repaint();

			//初期化

			textKankei.setText(cKuuhaku);
			textKeisu.setText(cKuuhaku);
			textKoubai.setText(cKuuhaku);
			textRyuusoku.setText(cKuuhaku);
			textRyuuryou.setText(cKuuhaku);
			textRyusuiDanmenseki.setText(cKuuhaku);
			textJyunpen.setText(cKuuhaku);
			textKeisin.setText(cKuuhaku);
			}
			catch(Exception e) {}
				
			}


}
