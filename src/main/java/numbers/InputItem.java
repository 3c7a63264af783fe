/*
 * Mutable holder pairing an input string with an int type; the fields are public and also
 * reachable through getters and setters, and toString prints both values.
 */
package numbers;

public class InputItem {
    public String input;
    public int type;

    public InputItem(String input, int type){
        this.input = input;
        this.type = type;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "InputItem [input=" + this.input + ", type=" + this.type + "]";
    }
}
