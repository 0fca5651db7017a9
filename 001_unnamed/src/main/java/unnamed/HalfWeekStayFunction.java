/*
 * Formula function taking a single day count. createCalculation evaluates the first parameter,
 * adds it to a CalculationBuilder made for this function, and hands the builder to
 * HalfWeekStayCalculation, which performs the computation.
 */
package unnamed;

import java.util.logging.Logger;

public class HalfWeekStayFunction extends StayFunction
{

	private static final Logger logger = Logger.getLogger(HalfWeekStayFunction.class.getName());
	
	public HalfWeekStayFunction(){}

	public HalfWeekStayFunction(CalcParameter[] params)
	{
		super(params);
	}


	@Override
	public Function createInstance(CalcParameter[] params)
	{
		return new HalfWeekStayFunction(params);
	}

	@Override
	protected Calculation createCalculation()
	{
		CalculationBuilder cb = CalcParameter.createBuilder(this);

		//days
		Object arg = parameters[0].evaluate();
		cb.add(arg);
		
		return new HalfWeekStayCalculation(cb);
	}

	@Override
	public String getFunctionName()
	{
		return "BA_Wochenaufenthalt_Half";
	}

	@Override
	public String getDescription()
	{
		String fn = this.getFunctionName();
		return fn + "(days)";
	}

}
