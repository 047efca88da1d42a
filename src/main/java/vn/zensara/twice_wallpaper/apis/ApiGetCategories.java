/*
 * Loads the category list: it requests categories with fixed type and app id constants and reads
 * cached categories from Realm sorted by cName descending. Lists are then post-processed in sort,
 * which reorders categories by the first run of digits in each name, highest first. It then
 * appends a NEW tag to the first ten names when the list holds more than ten. Because sort
 * reorders the list and renames its objects in place, the list passed in is both changed and
 * returned.
 */
package vn.zensara.twice_wallpaper.apis;

import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;
import com.example.basemodule.base.apis.encrypt.BaseApiEncryptCalling;

import io.reactivex.Observable;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vn.zensara.twice_wallpaper.apis.base.ApiService;
import vn.zensara.twice_wallpaper.models.MCategory;
import vn.zensara.twice_wallpaper.models.RCategory;
import vn.zensara.twice_wallpaper.utils.Constant;
import vn.zensara.twice_wallpaper.utils.Utils;

public class ApiGetCategories extends BaseApiEncryptCalling<Integer, MCategory> {

    @Override
    public List<MCategory> sort(List<MCategory> list) {

        // Order by the first number found in the name, highest first
        Collections.sort(list, new Comparator<MCategory>() {
            @Override
            public int compare(MCategory cate1, MCategory cate2) {

                // Only the first run of digits counts: for "Season 12 part 3" the key is 12. The
                // pattern is compiled again on each comparison.
                Pattern pattern = Pattern.compile("[0-9]+");

                Matcher matcher1 = pattern.matcher(cate1.getName());
                Matcher matcher2 = pattern.matcher(cate2.getName());

                String s1 = "";
                String s2 = "";

                if (matcher1.find()) {
                    s1 = matcher1.group();
                }

                if (matcher2.find()) {
                    s2 = matcher2.group();
                }

                // Subtracting the first name's number from the second's gives a descending order.
                // Names holding 12 and 3 give 3 - 12 = -9, so the one with 12 sorts first.
                return Utils.parseInt(s2) - Utils.parseInt(s1);
            }
        });

        // Tag the first 10 categories as new when there are more than 10
        if (Utils.notEmpty(list) && list.size() > 10) {

            for (int i = 0; i < 10; i++) {
                final MCategory mCategory = list.get(i);
                // A name that already contains NEW anywhere is left alone, so a repeated sort on
                // the same objects adds no second tag. "Album 5" becomes "Album 5 - NEW".
                if (!mCategory.getName().contains("NEW")) {
                    mCategory.setName(String.format("%s - NEW", mCategory.getName()));
                }
            }
        }

        return list;
    }

    @Override
    public Class<MCategory> defineDataClass() {
        return MCategory.class;
    }

    @Override
    public <T extends BaseResponse<MCategory>> Class<T> defineResponseClass() {
        return (Class<T>) RCategory.class;
    }

    @Override
    public Observable<String> defineAPI(Integer integer) {
        // Only constants go into the request; the Integer argument is not used in it.
        return ApiService.textAPIs().getCategories(Constant.CategoryApiType.GET_CATEGORY, Constant.APP_ID);
    }

    @Override
    public IRealmCondition<MCategory> defineCondition(Integer integer) {
        return new IRealmCondition<MCategory>() {
            @Override
            public RealmQuery<MCategory> makeCondition(RealmQuery<MCategory> realmQuery) {
                // Local rows are not filtered: all categories are sorted by cName descending and
                // wrapped back into a query.
                return realmQuery
                        .findAll()
                        .sort("cName", Sort.DESCENDING)
                        .where();
            }
        };
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.BOTH;
    }
}
