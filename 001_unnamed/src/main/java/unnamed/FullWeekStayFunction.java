/*
 * Formula function taking a single day count. createCalculation evaluates the first parameter,
 * adds it to a CalculationBuilder created for this function, and passes the builder to
 * FullWeekStayCalculation, where the result is computed.
 */
package unnamed;

import java.util.logging.Logger;

public class FullWeekStayFunction extends StayFunction
{

	private static final Logger logger = Logger.getLogger(FullWeekStayFunction.class.getName());
	
	public FullWeekStayFunction(){}

	public FullWeekStayFunction(CalcParameter[] params)
	{
		super(params);
	}


	@Override
	public Function createInstance(CalcParameter[] params)
	{
		return new FullWeekStayFunction(params);
	}

	@Override
	protected Calculation createCalculation()
	{
		CalculationBuilder cb = CalcParameter.createBuilder(this);

		//days
		Object arg = parameters[0].evaluate();
		cb.add(arg);
		
		return new FullWeekStayCalculation(cb);
	}

	@Override
	public String getFunctionName()
	{
		return "BA_Wochenaufenthalt_Full";
	}

	@Override
	public String getDescription()
	{
		String fn = this.getFunctionName();
		return fn + "(days)";
	}

}
