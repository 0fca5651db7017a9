/*
 * List function whose configured value is the maximum number of working days. getConfiguredValue
 * reads it from the configuration resolved for this function's form context. Everything else is
 * inherited from ListFunction.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * Maximum working days taken from the configuration
 *
 */
public class MaxWorkingDaysFunction extends ListFunction
{
	private static final Logger logger = Logger.getLogger(MaxWorkingDaysFunction.class.getName());
	
	public MaxWorkingDaysFunction(){}
		
	
	public MaxWorkingDaysFunction(CalcParameter[] params)
	{
		super(params);
	}
	
	
	
	@Override
	public Function createInstance(CalcParameter[] params)
	{
		return new MaxWorkingDaysFunction(params);
	}

	@Override
	public String getFunctionName()
	{
		return "BA_Max_Working_Days";
	}
	
	@Override
	protected double getConfiguredValue()
	{
		FormContext fc = this.getContext();
		// The configuration is resolved again on each call, so it follows the form context in
		// effect at that moment.
		ConfigHolder ch = ConfigHolder.of(ConfigResolver.resolve(fc));
		return ch.get_BA_Max_Working_Days();
	}



	
	
	
}
