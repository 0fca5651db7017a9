/*
 * Formula function taking a single day count. createCalculation evaluates that argument, stores it
 * in a CalculationBuilder created for this function, and wraps the builder in a
 * HalfMealCalculation, which computes the result.
 */
package unnamed;

import java.util.logging.Logger;

public class HalfMealFunction extends StayFunction
{

	private static final Logger logger = Logger.getLogger(HalfMealFunction.class.getName());
	
	public HalfMealFunction(){}

	public HalfMealFunction(CalcParameter[] params)
	{
		super(params);
	}


	@Override
	public Function createInstance(CalcParameter[] params)
	{
		return new HalfMealFunction(params);
	}

	@Override
	protected Calculation createCalculation()
	{
		CalculationBuilder cb = CalcParameter.createBuilder(this);

		//days
		Object arg = parameters[0].evaluate();
		cb.add(arg);
		
		return new HalfMealCalculation(cb);
	}

	@Override
	public String getFunctionName()
	{
		return "BA_Verpflegung_Half";
	}

	@Override
	public String getDescription()
	{
		String fn = this.getFunctionName();
		return fn + "(days)";
	}

}
