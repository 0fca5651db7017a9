/*
 * Formula function taking a single day count. createCalculation evaluates that argument, adds it
 * to a CalculationBuilder created for this function, and hands the builder to
 * ShiftWorkCalculation, which computes the result.
 */
package unnamed;

import java.util.logging.Logger;

public class ShiftWorkFunction extends StayFunction
{

	private static final Logger logger = Logger.getLogger(ShiftWorkFunction.class.getName());
	
	public ShiftWorkFunction(){}

	public ShiftWorkFunction(CalcParameter[] params)
	{
		super(params);
	}


	@Override
	public Function createInstance(CalcParameter[] params)
	{
		return new ShiftWorkFunction(params);
	}

	@Override
	protected Calculation createCalculation()
	{
		CalculationBuilder cb = CalcParameter.createBuilder(this);

		//days
		Object arg = parameters[0].evaluate();
		cb.add(arg);
		
		return new ShiftWorkCalculation(cb);
	}

	@Override
	public String getFunctionName()
	{
		return "BA_Shichtarbeit";
	}

	@Override
	public String getDescription()
	{
		String fn = this.getFunctionName();
		return fn + "(days)";
	}

}
