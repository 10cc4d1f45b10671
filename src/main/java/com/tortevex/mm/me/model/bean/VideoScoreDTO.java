/*
 * Plain holder for one ranked video. vid is boxed, so an absent id stays null, and lovescore is
 * kept as a String rather than a number.
 */
package com.tortevex.mm.me.model.bean;

/**
 * A video in the popularity ranking.
 */
public class VideoScoreDTO {
    public Integer vid;
    public String videoName;
    public String doctorName;
    public String hosdeptName;
    public String lovescore;

    @Override
    public String toString() {
        return "VideoScoreDTO{" +
                "vid=" + vid +
                ", videoName='" + videoName + '\'' +
                ", doctorName='" + doctorName + '\'' +
                ", hosdeptName='" + hosdeptName + '\'' +
                ", lovescore='" + lovescore + '\'' +
                '}';
    }
}
