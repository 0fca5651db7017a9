/*
 * Formula function with two arguments, a day count and a cost per day. createCalculation evaluates
 * both in that order, adds them to a CalculationBuilder made for this function, and passes the
 * builder to MehrkostenCalculation, which does the arithmetic.
 */
package unnamed;

import java.util.logging.Logger;

public class MehrkostenFunction extends StayFunction
{

	private static final Logger logger = Logger.getLogger(MehrkostenFunction.class.getName());
	
	public MehrkostenFunction(){}

	public MehrkostenFunction(CalcParameter[] params)
	{
		super(params);
	}


	@Override
	public Function createInstance(CalcParameter[] params)
	{
		return new MehrkostenFunction(params);
	}

	@Override
	protected Calculation createCalculation()
	{
		CalculationBuilder cb = CalcParameter.createBuilder(this);

		//days
		Object arg = parameters[0].evaluate();
		cb.add(arg);
		
		//cost per day
		arg = parameters[1].evaluate();
		cb.add(arg);
		
		return new MehrkostenCalculation(cb);
	}

	@Override
	public String getFunctionName()
	{
		return "BA_Mehrkosten";
	}

	@Override
	public String getDescription()
	{
		String fn = this.getFunctionName();
		return fn + "(days, costs)";
	}

}
