/*
 * Plain data holder whose public fields mirror the keys of the sample record in its doc comment,
 * including a nested list of ArrangeWaterListDTO entries. It has no behavior, and every field is a
 * nullable reference that stays null until assigned.
 */
package com.tortevex.mm.home.model.bean;

import java.util.List;

public class WaterListBean {

    /**
     * hospitalId : 28
     * doctorSn : 4
     * doctorUid : 198
     * hospitalName : Java测试医院1
     * phospitalName : null
     * hosdeptId : 1134
     * hosdeptName : regdept
     * relationMobile : null
     * workSpace : null
     * showWorkPlace : null
     * arrangeWaterList : [{"arrangeWaterId":19365,"useTimes":"9:30-11:30","regTime":"2018-09-10 08:55:08","regWaitNum":1,"state":1,"visitMode":3,"quota":1,"residueNum":1},{"arrangeWaterId":19424,"useTimes":"9:30-11:30","regTime":"2018-09-11 08:55:08","regWaitNum":1,"state":1,"visitMode":3,"quota":1,"residueNum":1},{"arrangeWaterId":19481,"useTimes":"9:30-11:30","regTime":"2018-09-12 08:55:09","regWaitNum":1,"state":1,"visitMode":3,"quota":1,"residueNum":1},{"arrangeWaterId":19538,"useTimes":"9:30-11:30","regTime":"2018-09-13 08:55:09","regWaitNum":1,"state":1,"visitMode":3,"quota":1,"residueNum":1},{"arrangeWaterId":19592,"useTimes":"9:30-11:30","regTime":"2018-09-14 08:55:09","regWaitNum":1,"state":1,"visitMode":3,"quota":1,"residueNum":1},{"arrangeWaterId":19650,"useTimes":"9:30-11:30","regTime":"2018-09-15 08:55:20","regWaitNum":1,"state":1,"visitMode":3,"quota":1,"residueNum":1},{"arrangeWaterId":19032,"useTimes":"8:30-11:30","regTime":"2018-09-28 08:55:19","regWaitNum":1,"state":0,"visitMode":3,"quota":1,"residueNum":1},{"arrangeWaterId":19093,"useTimes":"8:30-11:30","regTime":"2018-09-29 08:55:19","regWaitNum":1,"state":0,"visitMode":3,"quota":1,"residueNum":1},{"arrangeWaterId":19147,"useTimes":"8:30-11:30","regTime":"2018-09-30 08:55:19","regWaitNum":1,"state":0,"visitMode":3,"quota":1,"residueNum":1},{"arrangeWaterId":19203,"useTimes":"9:30-11:30","regTime":"2018-09-03 08:55:19","regWaitNum":1,"state":0,"visitMode":3,"quota":1,"residueNum":1},{"arrangeWaterId":19260,"useTimes":"9:30-11:30","regTime":"2018-09-05 08:55:02","regWaitNum":1,"state":0,"visitMode":3,"quota":0,"residueNum":0},{"arrangeWaterId":19452,"useTimes":"9:30-11:30","regTime":"2018-09-11 08:55:12","regWaitNum":1,"state":0,"visitMode":3,"quota":0,"residueNum":0},{"arrangeWaterId":19585,"useTimes":"9:30-11:30","regTime":"2018-09-14 08:59:17","regWaitNum":1,"state":0,"visitMode":3,"quota":0,"residueNum":0},{"arrangeWaterId":19637,"useTimes":"9:30-11:30","regTime":"2018-09-15 08:59:17","regWaitNum":1,"state":0,"visitMode":3,"quota":0,"residueNum":0},{"arrangeWaterId":19693,"useTimes":"9:30-11:30","regTime":"2018-09-16 08:59:17","regWaitNum":1,"state":0,"visitMode":3,"quota":0,"residueNum":0}]
     */

    public Integer hospitalId;
    /**
     * doctorSn and doctorUid are separate numeric keys in the sample (4 and 198), so one cannot
     * stand in for the other.
     */
    public Integer doctorSn;
    public Integer doctorUid;
    public String hospitalName;
    /**
     * Typed Object, matching the sample where this key is null. It accepts any value, so readers
     * must check its runtime type before using it; the same applies to relationMobile, workSpace
     * and showWorkPlace.
     */
    public Object phospitalName;
    public Integer hosdeptId;
    public String hosdeptName;
    public Object relationMobile;
    public Object workSpace;
    public Object showWorkPlace;
    /**
     * Null until assigned, so callers must check before iterating; the list keeps whatever order
     * it was filled in.
     */
    public List<ArrangeWaterListDTO> arrangeWaterList;

}
