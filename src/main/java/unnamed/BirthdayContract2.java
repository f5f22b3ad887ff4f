/*
 * Birthday presenter contract on top of BasePresenter, one request method per birthday check,
 * choice and gift list.
 */
package unnamed;

public interface BirthdayContract2 extends BasePresenter {
    void getBirthdayCheckStatus(int code);

    void getBirthdayCheckVnptMoney(String text, int code);

    void getBirthdayChooseGalaxy(int first, int second);

    void getBirthdayChooseTelcoCard(int code, String text);

    void getBirthdayGifts();
}
