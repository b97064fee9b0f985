package com.garvivik.easytouch.entity.health;

/**
 * One hot hospital or service of the old server, with its rating as text.
 */
public class HospitalVO {

    private String score;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
