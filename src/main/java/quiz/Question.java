package quiz;

/**
 * One quiz question with its four options. The answer holds the text of the right option.
 */
public class Question {
    public String question;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String answer;

    public Question(String question, String optionA, String optionB, String optionC, String optionD,
                    String answer) {
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.answer = answer;
    }
}
