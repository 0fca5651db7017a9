/*
 * List function whose configured value comes from get_BA_Pauschal_Weitebildungskosten in the
 * configuration for this form context. An optional first argument can lower the inherited cap.
 * evaluateTyped checks that argument and then delegates to evaluate.
 */
package unnamed;

import java.util.logging.Logger;

public class PauschalWeiterbildungFunction extends ListFunction
{
	private static final Logger logger = Logger.getLogger(PauschalWeiterbildungFunction.class.getName());
	
	public PauschalWeiterbildungFunction(){}
		
	
	public PauschalWeiterbildungFunction(CalcParameter[] params)
	{
		super(params);
	}
	
	
	
	@Override
	public Function createInstance(CalcParameter[] params)
	{
		return new PauschalWeiterbildungFunction(params);
	}

	@Override
	public String getFunctionName()
	{
		return "BA_Pauschal_Weiterbildungskosten";
	}
	
	@Override
	protected double getConfiguredValue()
	{
		FormContext fc = this.getContext();
		ConfigHolder ch = ConfigHolder.of(ConfigResolver.resolve(fc));
		return ch.get_BA_Pauschal_Weitebildungskosten();
	}
	
	
	@Override
	public Object evaluateTyped()
	{
		Object val = null;
		
		// Without arguments, the result is null and evaluate is not called at all.
		if(parameters.length > 0)
		{
			Object obj = parameters[0].evaluateTyped();
			
			// The argument passes if it evaluates to a Number or if isValidArgument accepts it.
			if( ! (obj instanceof Number) && ! isValidArgument(parameters[0]))
			{
				throw new Error(localize("WrongFunctionArg") + " '" + getDescription() + "'");
			}		
							
			val = this.evaluate();
		}
		
		return val;
	}
	

	@Override
	protected double getCappedValue()
	{
		// A Number argument caps the inherited value: an argument of 500 with an inherited cap of
		// 1000 gives 500. A non-numeric argument falls back to the inherited cap.
		if(parameters.length > 0)
		{
			Object c = parameters[0].evaluate();
			if(c instanceof Number)
			{
				return Math.min(((Number)c).doubleValue(), super.getCappedValue());
			}			
		}
		
		return super.getCappedValue();
	}


	
	
	
}
