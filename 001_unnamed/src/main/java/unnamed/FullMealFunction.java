/*
 * Formula function taking a single day count. createCalculation evaluates that argument, adds it
 * to a CalculationBuilder made for this function, and hands the builder to FullMealCalculation,
 * which does the arithmetic.
 */
package unnamed;

import java.util.logging.Logger;

public class FullMealFunction extends StayFunction
{

	private static final Logger logger = Logger.getLogger(FullMealFunction.class.getName());
	
	public FullMealFunction(){}

	public FullMealFunction(CalcParameter[] params)
	{
		super(params);
	}


	@Override
	public Function createInstance(CalcParameter[] params)
	{
		return new FullMealFunction(params);
	}

	@Override
	protected Calculation createCalculation()
	{
		CalculationBuilder cb = CalcParameter.createBuilder(this);

		//days
		Object arg = parameters[0].evaluate();
		cb.add(arg);
		
		return new FullMealCalculation(cb);
	}

	@Override
	public String getFunctionName()
	{
		return "BA_Verpflegung_Full";
	}

	@Override
	public String getDescription()
	{
		String fn = this.getFunctionName();
		return fn + "(days)";
	}

}
