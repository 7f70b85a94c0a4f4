/*
 * Holds one arithmetic problem: two operands, an operator character, the answer and a count, plus
 * the user's typed input. It renders the problem in three text forms, hiding either the result,
 * the first operand or the second operand.
 */
package com.galralin.earningcube.activity.numeric_math;

public class NumericQuestion {

   int num1, num2, ans, count;
    char oper1;
    String input;

    public NumericQuestion(int num1, int num2, char oper1, int ans, int count) {
        this.num1 = num1;
        this.num2 = num2;
        this.oper1 = oper1;
        this.ans = ans;
        this.count = count;
        // Input starts as an empty string rather than null, so getInput can be used without a null
        // check.
        this.input = "";
    }

    public int getNum1() {
        return num1;
    }

    public int getNum2() {
        return num2;
    }

    public int getAns() {
        return ans;
    }

    public int getCount() {
        return count;
    }

    public String getInput() {
        return input;
    }

    public String getLine() {
        return String.format("%d %c %d = ?", num1, oper1, num2);
    }

    /**
     * Example: with num1 3, oper1 '+', num2 4 and ans 7 this gives "? + 4 = 7 " with a trailing
     * space, getLine2 gives "3 + ? = 7 " and getLine gives "3 + 4 = ?".
     */
    public String getLine1() {
        return String.format("? %c %d = %d ", oper1, num2, ans);
    }

    public String getLine2() {
        return String.format("%d %c ? = %d ", num1, oper1, ans);
    }


    public void setInput(String input) {
        this.input = input;
    }
}
