package unnamed;

/**
 * One current-affairs row: the question, its options as four lines "A. ..." to "D. ..." and the
 * right option's letter.
 */
public class CurrentAffairsQuestion {
    public String questions, options, answers;

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }
}
