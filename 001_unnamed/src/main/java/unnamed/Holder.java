/*
 * Wraps one FormRow, fixed at construction, and returns it through getTarget.
 */
package unnamed;

public class Holder
{
	private FormRow target;
	
	public Holder(FormRow form)
	{
		target = form;		
	}
	
	public FormRow getTarget()
	{
		return target;
	}
}
