/*
 * Formula function that returns the per-unit car price for a step from the BA_PriceKM table in the
 * configuration resolved for this function's form context. The constructor requires one argument,
 * which gives the step counted from 1. evaluateTyped checks that argument and then delegates to
 * evaluate.
 */
package unnamed;

import com.beltavia.tax.components.impl.const_np.BA_PriceKM;

import java.util.logging.Logger;

public class PriceAutoFunction extends Function
{
	private static final Logger logger = Logger.getLogger(PriceAutoFunction.class.getName());
	
	
	
	
	public PriceAutoFunction(){}
	
	public PriceAutoFunction(CalcParameter[] params)
	{
		super(params);
		// The step argument must exist, so evaluate can read parameters[0] without a check.
		if(params == null || params.length < 1 || params[0] == null)
		{
			throw new Error("Syntax: "+getDescription());
		}	
	}
	
	
	
	@Override
	public Function createInstance(CalcParameter[] params)
	{
		return new PriceAutoFunction(params);
	}
		
	
		
	
	
	@Override
	public Object evaluate()
	{
		Object arg = parameters[0].evaluate();
		
		/* steps are counted from 1 */
		int step = 1;
		if(arg instanceof Number)
		{			
			// A non-Number argument keeps step 1. A fractional step is truncated: 2.7 becomes 2,
			// which reads table index 1.
			step = ((Number)arg).intValue();	
		}		
		
		FormContext fc = this.getContext();
		ConfigHolder ch = ConfigHolder.of(ConfigResolver.resolve(fc));
		BA_PriceKM pk = ch.getPriceKM();
		
		double units = pk.getPriceAuto(step -1);
		
		// A price of zero or less is returned as null rather than 0.0.
		if(units > 0.0)
		{
			return new Double(units);
		}
		else
		{
			return null;
		}		
	}
	
	
	@Override
	public Object evaluateTyped()
	{	
		Object obj = parameters[0].evaluateTyped();
		
		// The argument passes if it evaluates to a Number or if isValidArgument accepts it.
		if( ! (obj instanceof Number) && ! isValidArgument(parameters[0]))
		{
			throw new Error(localize("WrongFunctionArg") + " '" + getDescription() + "'");
		}		
						
		return this.evaluate();
	}

	
	@Override
	public String getFunctionName()
	{
		return "BA_PriceAuto";
	}

	
	@Override
	public String getDescription()
	{
		return "BA_PriceAuto(step)";
	}



			
	
}
