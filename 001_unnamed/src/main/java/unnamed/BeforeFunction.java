/*
 * Implements a two-argument formula function that reports whether the first date lies strictly
 * before the second. The constructor rejects a missing or short parameter array. evaluate computes
 * both arguments and compares them. evaluateTyped checks each argument's type first and then
 * delegates to evaluate.
 */
package unnamed;

import java.util.Date;
import java.util.logging.Logger;

public class BeforeFunction extends Function
{	
	private static final Logger logger = Logger.getLogger(BeforeFunction.class.getName());
	
	
	
	public BeforeFunction(){}
	
	public BeforeFunction(CalcParameter[] params)
	{
		super(params);
		// Both operands must exist here, so evaluate can index parameters[0] and parameters[1]
		// without further checks.
		if(params == null || params.length < 2 || params[0] == null || params[1] == null)
		{
			throw new Error("Syntax: "+getDescription());
		}	
	}
	
	
	
	@Override
	public Function createInstance(CalcParameter[] params)
	{
		return new BeforeFunction(params);
	}
		
	
	
	
	
	@Override
	public Object evaluate()
	{
		Object v1 = parameters[0].evaluate();
		Object v2 = parameters[1].evaluate();
		
		// A missing operand gives null rather than false, so callers can tell an unknown result
		// from a negative one.
		if(anyNull(v1,v2))
		{
			return null;
		}
		
		boolean result = false;
		
		// If either value is not a Date, such as a number, the result stays false and no error is
		// raised.
		if(v1 instanceof Date && v2 instanceof Date)
		{
			result = ((Date)v1).before((Date)v2);
		}
		
		return new Boolean(result);
	}
	
	
	@Override
	public Object evaluateTyped()
	{
		Object v1 = parameters[0].evaluateTyped();
		Object v2 = parameters[1].evaluateTyped();
		
		// An argument passes if it evaluates to a Date or if isValidArgument accepts its
		// parameter.
		if
		(
		(! (v1 instanceof Date) && ! isValidArgument(parameters[0]))
		||
		(! (v2 instanceof Date) && ! isValidArgument(parameters[1]))
		)
		{
			throw new Error(localize("WrongFunctionArg") + " '" + getDescription() + "'");
		}
		
		return this.evaluate();
	}

	
	@Override
	public String getFunctionName()
	{
		return "Before";
	}

	@Override
	public String toString()
	{
		String fn = this.getFunctionName();	
		return fn+"("+parameters[0]+", "+parameters[1]+")";		
	}

	@Override
	public String getDescription()
	{		
		return "Before(date_first, date_second)";
	}



			
	
}
