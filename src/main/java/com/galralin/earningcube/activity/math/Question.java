/*
 * Holds one arithmetic problem: two operands, an operator character, the answer and a count as
 * given, plus the user's input, which starts empty. It formats the problem in three ways, each
 * replacing one term with "?". The answer is stored and never checked against the operands.
 */
package com.galralin.earningcube.activity.math;

public class Question {
    int num1;
    int num2;
    char oper1;
    int ans;
    int count;
    String input;

    public Question(int num1, int num2, char oper1, int ans, int count) {
        this.num1 = num1;
        this.num2 = num2;
        this.oper1 = oper1;
        this.ans = ans;
        this.count = count;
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
        // For num1=3, num2=4, oper1='+' this gives "3 + 4 = ?".
        return String.format("%d %c %d = ?", num1, oper1, num2);
    }

    public String getLine1() {

        // Hides num1: with the values above and ans=7 this gives "? + 4  = 7 ", with a double
        // space and a trailing space.
        return String.format("? %c %d  = %d ",oper1 , num2 , ans);
    }

    public String getLine2() {
        return String.format("%d %c ? = %d ", num1, oper1 , ans);
    }

    public void setInput(String input) {
        this.input = input;
    }
}
