/*
 * Holds the justification text for a foreign-sales page and checks it against the matching sales
 * table. Tab index 0 stands for the main data and higher indexes for entries of the co-promoter
 * list.
 */
package fme;

class CBRegisto_VendasExtTxt extends CBRegisto {
    @Override
    public String getPagina() {
        return "VendasExt";
    }
    Frame_VendasExt P;
    int tab_index = 0;


    CBRegisto_VendasExtTxt() {
        tag = "TxtVendasExt";
        P = (Frame_VendasExt) fmeFrame.Paginas.getPage("VendasExt");
        if (P == null) {
            return;
        }
        started = true;
        Campos.add(new CHCampo_TextArea("texto", P.getJTextArea_Fundam(), this));
    }

    CBRegisto_VendasExtTxt(Frame_VendasExt p, int idx) {
        tab_index = idx;
        tag = "TxtVendasExt";
        P = p;
        started = true;
        Campos.add(new CHCampo_TextArea("texto", P.getJTextArea_Fundam(), this));
    }

    CHValid_Grp validar(CHValid_Grp err_list, String cp) {
        String titulo = "Fundamentação e caracterização...";
        if (cp.length() > 0) {
            titulo += cp;
        }
        if (err_list == null) {
            err_list = new CHValid_Grp(this, titulo);
        }
        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

        // Index 0 uses CBData.VendasExt; index n uses element n-1 of Lista_VendasExt, so tab 2
        // reads element 1.
        CBTabela_VendasExt vendas_ext = tab_index == 0 ? CBData.VendasExt : (CBTabela_VendasExt) CBData.ListaCoProm.Lista_VendasExt.elementAt(tab_index - 1);
        // Text is required only when the matching sales table has data.
        if (!vendas_ext.isEmpty() && getByName("texto").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("texto", "%o"));
        }

        // Text longer than 32000 characters is flagged.
        if (!getByName("texto").isEmpty() && getByName("texto").v.length() > 32000) {
            err_list.add_msg(new CHValid_Msg("texto", erro));
        }

        return err_list;
    }

}
