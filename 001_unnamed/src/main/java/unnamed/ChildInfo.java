package unnamed;

import java.util.Date;

/**
 * The facts of one child: its names and birth date, and the values of the child table's further
 * columns (5, 6 and 9 to 13), support and custody. A fact not known is null.
 */
public class ChildInfo extends InfoRow {
    public String name;
    public String firstName;
    public Date birthDate;
    public Boolean column5;
    public Boolean column6;
    public Object column9;
    public Object column10;
    public Object column11;
    public Object column12;
    public Boolean column13;
    public Object support1;
    public Object support2;
    public Object support3;
    public Object custody1;
    public Object custody2;
    public Object custody3;
    public Object custody4;
}
