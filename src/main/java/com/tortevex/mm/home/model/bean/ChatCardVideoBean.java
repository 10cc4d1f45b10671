package com.tortevex.mm.home.model.bean;

/**
 * @function 科室视频
 */
public class ChatCardVideoBean {
    /**
     * Implements neither Serializable nor Parcelable, so it cannot be put into an Intent extra or
     * Bundle as it stands.
     */
    public String doctorName;//String	Y	医生姓名
    public Integer doctorUid;//Int	Y	医生uid
    public String photoUri;//String	N	照片路径，可以不填写
    public String phospitalName;//String	Y	医院名称
    public String videoName;//String	Y	视频名称
    public String lczcName;//String	Y	主任名称
    public String videoLink;//String	Y	直播连接
    public Integer videoId;//Int	Y	视频id
    public String videoPiclink;//String	Y	视频图片连接
    public Integer hosdeptId;//Int	Y	科室id
    public String hosdeptName;//String	Y	科室名
    public String indexNo;//String	Y	首字母
    public Object videoIntro;//Object	Y	视频说明
}
