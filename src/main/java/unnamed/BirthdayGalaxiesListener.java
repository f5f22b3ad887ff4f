/*
 * Callback interface that receives a list of BirthdayGalaxies results and extends ApiCallback.
 */
package unnamed;

import java.util.List;

import vn.brivinia.mytvb2c.model.birthday.BirthdayGalaxies;

public interface BirthdayGalaxiesListener extends ApiCallback {
    void onDataGalaxies(List<BirthdayGalaxies> list);
}
