/**
 * 水理公式のクラス
 */
public class SuiriKosiki {
	int iD = 0;
	int iC = 0;

	double dR = 0.0;
	double dRA = 0.0;
	double dZP = 0.0;
	double dN = 0.0;
	double dI = 0.0;
	double dQ = 0.0;
	double dV = 0.0;

	/**
	 * ＢＡＺＩＮ公式による計算をします
	 * @param　径深Ｒ、粗度係数Ｍ、勾配(Ｉ)
	 * @return　流速ｖ
	 */
	public double RyuuSokuBazin(double setRadius, double setM, double setI){
		double velocityV = 0.0;
		// A zero radius, coefficient or slope returns 0 instead of dividing by zero; negative
		// values are not screened and make Math.pow return NaN.
		if (setI != 0.00 && setRadius != 0.00 && (setM != 0.00)){
			// Bazin form V = 87 / (1 + m/√R) · √(R·I); e.g. R=1, m=1, I=0.01 gives 87/2 · 0.1 =
			// 4.35.
			velocityV = 87 / (1 + setM / (Math.pow(setRadius, 0.5))) * (Math.pow(setRadius * setI, 0.5));
			return velocityV;

		}else{
			return 0.00;
		}
	}
	/**
	 *　マニングの公式
	 */
	public double RyuuSokuManning(double setRadius, double setN, double setI){
		double velocityV = 0.0;

		if (setI != 0.00 && setRadius != 0.00 && setN != 0.00){
			// Manning form V = (1/n) · I^0.5 · R^(2/3); e.g. R=1, n=0.01, I=0.01 gives 100 · 0.1 ·
			// 1 = 10.
			velocityV = (1 / setN * Math.pow(setI, 0.5)) * Math.pow(setRadius, 2.0/3.0);
			return velocityV;
		}else{
			return 0.00;
		}
	}
	/**
	 *　クッターの公式
	 *　クッターの公式による計算です
	 */
	public double RyuuSokuKutter(double setRadius, double setN, double setI){
		double velocityV = 0.0;

		if (setI != 0.00 && setRadius != 0.00 && setN != 0.00){
			// Kutter form, where 0.00155/I appears in both numerator and denominator, so the
			// zero-slope guard above also prevents division by zero here.
			velocityV = ((23 + (1 / setN) + (0.00155 / setI)) * Math.sqrt(setRadius * setI)) / ( 1 + ((23 + (0.00155/setI))) * (setN/(Math.sqrt(setRadius))) );
			return velocityV;
		}else{
			return 0.00;
		}
	}
	/**
	 *　ＨＷ式による計算をします
	 */
	public double DousuiKoubaiHW(int setD, int setC, double setQ){
		double HW_l = 0.00;

		// The diameter is in millimetres and becomes metres; there is no zero guard, so setD=0
		// makes the diameter term Infinity.
		HW_l = 10.666 * (Math.pow(setC, -1.85)) * (Math.pow(setD/1000.0, -4.87)) * (Math.pow(setQ, 1.85));
		return (HW_l);
	}
	/**
	 *　ＨＷ式による流速の計算をします
	 */
	public double RyuuSokuHW(int setD, int setC, double setI){
		double V_t = 0.00;
		// Hazen–Williams velocity V = 0.35464 · C · D^0.63 · I^0.54, with D converted from
		// millimetres to metres.
		V_t = 0.35464 * setC * (Math.pow(setD / 1000.00, 0.63)) * (Math.pow(setI, 0.54));
		return (V_t);
	}
	/**
	 *　ｗｅｓｔｏｎの式による計算をします
	 */
	public double DousuiKoubaiWeston(int setD, double setV){
		double Weston_l = 0.00;

		if( setD != 0 && setV != 0.00){
			// Dividing by the double literal 1000.00 keeps the millimetre-to-metre conversion from
			// being truncated by integer division.
			Weston_l = (0.0126 + (0.01739 - 0.1087 * (setD / 1000.00)) / Math.sqrt(setV)) * (setV * setV) / (19.6 * (setD / 1000.00));
			return (Weston_l);
		}else return (Weston_l);
	}
	/**
	 *	流水断面積Ａ【ｍ2】（円形管の満流時）
	 */
	public double RyuusuiDanmensekiEnkeikan(int setD){
		double areaA = 0.00; //断面積Ａ

		// Full-bore area πD²/4; e.g. D=1000 mm gives about 0.785 m².
		areaA = Math.PI * (setD / 1000.00) * (setD / 1000.00) / 4.00;
		return (areaA);
	}
	/**
	 * 流量ｑの計算
	 */
	public double RyuuryouDA(double area, double V){
		double flowQ = 0.00;

		flowQ = area * V;
		return flowQ;
	}
	/**
	 *　径深
	 */
	public double KeisinEnkeikan(int setD){
		double checkRadius = 0.00;

		// For a full circular pipe, area over wetted perimeter reduces to D/4; e.g. D=400 mm gives
		// 0.1 m.
		checkRadius = setD / 1000.00 / 4.00;
		return (checkRadius);
	}
	/**
	 *潤辺
	 */
	public double JyunpenEnkeikan(int setD){
		double areaL = 0.00;

		areaL = Math.PI * (setD / 1000.00);
		return  (areaL);
	}
	/**
	 * ＊円形管の計算　流速v
	 */
	public double RyuuSokuEnkeikan(int setD, double setQ){
		double checkV = 0.00;

		if(setD != 0 && setQ != 0.00){
			// V = Q/A with A = πD²/4; e.g. D=1000 mm and Q=0.785 gives about 1.0.
			checkV = 4.00 * setQ / (Math.PI * (setD / 1000.00) * (setD / 1000.00));
			return checkV;
		}else{
			return checkV;
		}
	}
}
