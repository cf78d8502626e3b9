package callback;

import flc.ast.fragment.PaperFragment;

import java.util.List;

import stark.common.bean.StkTagResBean;

/**
 * The wallpaper tab's request callbacks. type is the tag index and grid (0 hot, 4 animation, 1
 * cute); code 1 marks the child tag list response, 0 a tag's resource list response.
 */
public final class PaperCallback implements ResultCallback {
    public final PaperFragment fragment;
    public final int type;
    public final int code;

    public PaperCallback(PaperFragment fragment, int type, int code) {
        this.fragment = fragment;
        this.type = type;
        this.code = code;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        if (!success) {
            return;
        }
        List list = (List) data;
        if (code == 1) {
            List listPaper = PaperFragment.getListPaper(fragment);
            listPaper.clear();
            listPaper.addAll(list);
            PaperFragment.requestData(fragment, type, ((StkTagResBean) listPaper.get(type)).getHashid());
        } else if (type == 0) {
            PaperFragment.getHotAdapter(fragment).setList(list);
        } else if (type == 4) {
            PaperFragment.getAnimationAdapter(fragment).setList(list);
        } else {
            PaperFragment.getCuteAdapter(fragment).setList(list);
        }
    }
}
