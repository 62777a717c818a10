/*
 * A plain holder that the database reader fills with one setter per column. Every field is a
 * string, including the right answer's number, so callers parse it themselves. For example,
 * getAllCurrentFair trims "2", parses it and turns it into "B".
 */
package unnamed;

/**
 * One question row: its text, options A to D and the right option as "1" to "4".
 */
public class Question {
    public String question, answerOne, answerTwo, answerThree, answerFour, correctAnswer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswerOne() {
        return answerOne;
    }

    public void setAnswerOne(String answerOne) {
        this.answerOne = answerOne;
    }

    public String getAnswerTwo() {
        return answerTwo;
    }

    public void setAnswerTwo(String answerTwo) {
        this.answerTwo = answerTwo;
    }

    public String getAnswerThree() {
        return answerThree;
    }

    public void setAnswerThree(String answerThree) {
        this.answerThree = answerThree;
    }

    public String getAnswerFour() {
        return answerFour;
    }

    public void setAnswerFour(String answerFour) {
        this.answerFour = answerFour;
    }

    /**
     * Returned exactly as stored, so it may carry spaces around the digit.
     */
    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }
}
