/*
 * Formula function with no arguments that returns the single motorcycle price from the BA_PriceKM
 * table in the configuration for this function's form context. Any parameters given are accepted
 * and ignored. A price of zero or less is returned as null.
 */
package unnamed;

import com.beltavia.tax.components.impl.const_np.BA_PriceKM;

import java.util.logging.Logger;

public class PriceMotoFunction extends Function
{
	private static final Logger logger = Logger.getLogger(PriceMotoFunction.class.getName());
	
	
	
	
	public PriceMotoFunction(){}
	
	public PriceMotoFunction(CalcParameter[] params)
	{
		super(params);		
	}
	
	
	
	@Override
	public Function createInstance(CalcParameter[] params)
	{
		return new PriceMotoFunction(params);
	}
		
	
		
	
	
	@Override
	public Object evaluate()
	{						
		FormContext fc = this.getContext();
		ConfigHolder ch = ConfigHolder.of(ConfigResolver.resolve(fc));
		BA_PriceKM pk = ch.getPriceKM();
		
		double units = pk.getPriceMoto();
		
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
		// With no arguments, there is nothing to type-check.
		return this.evaluate();
	}

	
	@Override
	public String getFunctionName()
	{
		return "BA_PriceMoto";
	}

	
	@Override
	public String getDescription()
	{
		return "BA_PriceMoto()";
	}



			
	
}
