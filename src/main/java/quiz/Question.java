package quiz;

/** One quiz question; answer is the letter (a to d) of the right option. */
public class Question {
    public String question, optionA, optionB, optionC, optionD, answer;
}
