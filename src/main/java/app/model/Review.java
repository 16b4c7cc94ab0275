/*
 * Holds an int score with a comment and a code, all of which can be changed.
 */
package app.model;

public class Review {
    /**
     * score starts at 0 and both Strings start at null until their setters run.
     */
    private int score;
    private String comment, code;

    public int getScore() {
        return score;
    }

    public String getComment() {
        return comment;
    }

    public String getCode() {
        return code;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
